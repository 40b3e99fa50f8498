package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState

class ResetStateUpdate :
    suspend (ConfirmYourIdentityState) -> ConfirmYourIdentityState {

    /**
     * Numbers, verification code and loading flag are kept, so a retry starts from the same
     * inputs.
     */
    override suspend fun invoke(state: ConfirmYourIdentityState): ConfirmYourIdentityState {
        // Only the last state property is replaced; everything else is kept.
        return state.copy(
            otpVerificationResult = null
        )
    }

}
