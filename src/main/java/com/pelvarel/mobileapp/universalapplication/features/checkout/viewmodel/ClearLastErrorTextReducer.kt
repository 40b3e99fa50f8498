/*
 * Implements a suspending state-to-state function, so an instance can be passed wherever such a
 * reducer is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setLastErrorText

class ClearLastErrorTextReducer: suspend (PickupPersonContactState) -> PickupPersonContactState {
    override suspend operator fun invoke(state: PickupPersonContactState): PickupPersonContactState {
        // The result comes entirely from setLastErrorText; no other field is read or written here.
        return state.setLastErrorText(null)
    }
}
