/*
 * Holds a mobile number from construction and, when invoked, returns a copy of the state with only
 * originalMobileNumber set to it.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState

class SetOriginalMobileNumberUpdate(private val mobileNumber: String) :
    suspend (ConfirmYourIdentityState) -> ConfirmYourIdentityState {

    override suspend fun invoke(state: ConfirmYourIdentityState): ConfirmYourIdentityState {
        return state.copy(originalMobileNumber = mobileNumber)
    }

}
