/*
 * Returns a copy of the state with verificationCode replaced by the string captured at
 * construction, stored exactly as given with no trimming or validation here.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState

class UpdateVerificationCodeUpdate(private val verificationCode: String) :
    suspend (ConfirmYourIdentityState) -> ConfirmYourIdentityState {

    override suspend fun invoke(state: ConfirmYourIdentityState): ConfirmYourIdentityState {
        return state.copy(
            verificationCode = verificationCode
        )
    }

}
