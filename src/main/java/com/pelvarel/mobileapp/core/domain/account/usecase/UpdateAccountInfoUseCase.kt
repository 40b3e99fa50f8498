/*
 * Sends an account update request to the repository and passes each value emitted by its update
 * flow through unchanged. For every such value, it also launches a second updateAccountInfo call
 * with the same request in the injected scope.
 */
package com.pelvarel.mobileapp.core.domain.account.usecase

import com.pelvarel.mobileapp.core.common.model.account.UpdateAccountRequest
import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UpdateAccountInfoUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val accountRepository: AccountRepository
) : DefaultUseCase<Unit, UpdateAccountRequest>() {

    /**
     * The returned flow is cold, so nothing is requested until it is collected. Each collection
     * starts its own upstream call and its own launches.
     */
    override fun run(params: UpdateAccountRequest): Flow<Unit> =
        accountRepository.updateAccountInfo(params).map {

            //fire and forget; no impact on return
            coroutineScope.launch {
                accountRepository.updateAccountInfo(params)
            }

            it
        }

}
