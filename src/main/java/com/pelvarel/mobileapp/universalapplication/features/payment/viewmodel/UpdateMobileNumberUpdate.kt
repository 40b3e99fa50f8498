/*
 * Returns a copy of the state whose mobileNumber is the value captured at construction, leaving
 * originalMobileNumber and all other properties as they were.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState

class UpdateMobileNumberUpdate(private val mobileNumber: String) :
    suspend (ConfirmYourIdentityState) -> ConfirmYourIdentityState {

    override suspend fun invoke(state: ConfirmYourIdentityState): ConfirmYourIdentityState {
        return state.copy(
            mobileNumber = mobileNumber
        )
    }

}
