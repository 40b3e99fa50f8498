/*
 * Sends the email update through AccountRepository and re-emits each value from the returned Flow
 * unchanged, so callers get a Flow of Unit.
 */
package com.pelvarel.mobileapp.core.domain.account.usecase

import com.pelvarel.mobileapp.core.common.model.account.UpdateEmailIdRequest
import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UpdateEmailIdUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val accountRepository: AccountRepository
) : DefaultUseCase<Unit, UpdateEmailIdRequest>() {

    override fun run(params: UpdateEmailIdRequest): Flow<Unit> {
        return accountRepository.updateEmailId(params).map {
            // The launched coroutine runs on the injected scope and map does not wait for it, so
            // its outcome never reaches the returned Flow.
            coroutineScope.launch {
               accountRepository.updateEmailId(params)
            }
            it
        }
    }
}
