/*
 * Implements the suspend function type from contact state to contact state, so an instance can go
 * wherever such a reducer is expected. Invoking it passes null to setEmailErrorText and returns
 * that call's result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setEmailErrorText

/* Clears the email error text on the contact state */
internal class ClearEmailErrorTextReducer : suspend (PickupPersonContactState) -> PickupPersonContactState {
    override suspend fun invoke(state: PickupPersonContactState): PickupPersonContactState = state.setEmailErrorText(null)
}
