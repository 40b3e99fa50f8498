/*
 * Implements the suspend function type from contact state to contact state, so an instance can
 * stand in for any such reducer. Invoking it passes null to setPhoneNumberErrorText and returns
 * that call's result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setPhoneNumberErrorText

/* Clears the phone number error text on the contact state */
internal class ClearPhoneNumberErrorTextReducer : suspend (PickupPersonContactState) -> PickupPersonContactState {
    override suspend fun invoke(state: PickupPersonContactState): PickupPersonContactState = state.setPhoneNumberErrorText(null)
}
