/*
 * Wraps the clearErrors extension as a suspend state-update function, so error clearing can be
 * passed wherever a (ConfirmYourIdentityState) -> ConfirmYourIdentityState update is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.clearErrors

class ClearErrorsUpdate :
    suspend (ConfirmYourIdentityState) -> ConfirmYourIdentityState {

    override suspend fun invoke(state: ConfirmYourIdentityState): ConfirmYourIdentityState {
        return state.clearErrors()
    }

}
