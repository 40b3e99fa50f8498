/*
 * Contract for starting the account-confirmation email, which returns an untyped Flow so callers
 * get whatever the implementation emits.
 */
package com.pelvarel.mobileapp.core.data.confirmyouraccount.repository

import com.pelvarel.mobileapp.core.data.confirmyouraccount.model.ConfirmYourAccountRequest
import kotlinx.coroutines.flow.Flow

interface ConfirmYourAccountRepository {
    fun initiateEmail(confirmYourAccountRequest: ConfirmYourAccountRequest): Flow<Any>
}
