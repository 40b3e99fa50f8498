/*
 * Reducer that writes a last name, fixed at construction, into each pickup person contact state it
 * receives.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setPickupPersonLastName

/**
 * The name is captured once, so each instance applies one specific input value.
 */
class SetPickupPersonLastNameReducer(private val lastName: String): suspend (PickupPersonContactState) -> PickupPersonContactState {
    override suspend operator fun invoke(state: PickupPersonContactState): PickupPersonContactState {
        return state.setPickupPersonLastName(lastName)
    }
}
