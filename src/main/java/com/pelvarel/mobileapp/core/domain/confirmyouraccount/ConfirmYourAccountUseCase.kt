/*
 * Starts the confirm-your-account email through the repository and hides the repository's payload
 * from callers.
 */
package com.pelvarel.mobileapp.core.domain.confirmyouraccount

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.confirmyouraccount.model.ConfirmYourAccountRequest
import com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConfirmYourAccountUseCase @Inject constructor(
    private val confirmYourAccountRepository: ConfirmYourAccountRepository
) : DefaultUseCase<Unit, ConfirmYourAccountRequest>() {

    /**
     * Each upstream emission becomes one Unit, and errors from the repository flow still
     * propagate.
     */
    override fun buildFlow(params: ConfirmYourAccountRequest): Flow<Unit> =
        confirmYourAccountRepository.initiateEmail(confirmYourAccountRequest = params).map { }
}
