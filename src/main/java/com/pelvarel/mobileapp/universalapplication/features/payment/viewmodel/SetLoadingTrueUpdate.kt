/*
 * Packages setLoading(true) as a suspend state-update function, the counterpart of
 * SetLoadingFalseUpdate and the update that VerifyOtpCollector passes to the view model's
 * setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.setLoading

class SetLoadingTrueUpdate :
    suspend (ConfirmYourIdentityState) -> ConfirmYourIdentityState {

    override suspend fun invoke(state: ConfirmYourIdentityState): ConfirmYourIdentityState {
        return state.setLoading(true)
    }

}
