/*
 * Changes the account password by returning the flow from AccountRepository.changePassword for the
 * given request, with each emitted Unit passed through the map unchanged.
 */
package com.pelvarel.mobileapp.core.domain.changepassword.usecase

import com.pelvarel.mobileapp.core.common.model.account.ChangePasswordRequest
import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val accountRepository: AccountRepository
) : DefaultUseCase<Unit, ChangePasswordRequest>() {

    override fun buildFlow(params: ChangePasswordRequest): Flow<Unit> =
        accountRepository.changePassword(params).map {
            // Launched on the injected scope and not awaited, so it does not hold back the value
            // emitted below.
            coroutineScope.launch {
                accountRepository.changePassword(params)
            }
            it
        }
}
