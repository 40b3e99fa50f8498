/*
 * Reducer that passes the pickup person info from a bag update response into the contact state
 * through onUpdateResponse.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.onUpdateResponse

class UpdateNavBackStackReducer(private val updateBagResponse: UpdateBagResponse?): suspend (PickupPersonContactState) -> PickupPersonContactState {
    override suspend operator fun invoke(state: PickupPersonContactState): PickupPersonContactState {
        // A null response still calls onUpdateResponse, with null, rather than skipping it.
        return state.onUpdateResponse(updateBagResponse?.pickUpPersonInfo)
    }
}
