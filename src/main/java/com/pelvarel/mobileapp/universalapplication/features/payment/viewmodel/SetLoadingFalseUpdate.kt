/*
 * Packages setLoading(false) as a suspend state-update function; it takes no constructor
 * arguments, so every instance applies the same update to whatever state it receives.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.setLoading

class SetLoadingFalseUpdate :
    suspend (ConfirmYourIdentityState) -> ConfirmYourIdentityState {

    override suspend fun invoke(state: ConfirmYourIdentityState): ConfirmYourIdentityState {
        return state.setLoading(false)
    }

}
