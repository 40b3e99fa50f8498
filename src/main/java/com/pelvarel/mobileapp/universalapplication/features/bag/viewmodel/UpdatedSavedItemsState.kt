package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withSavedItems

/**
 * Update the saved items of the bag state from an updated bag response
 */
fun UpdatedBagState.updatedSavedItemsState(it: UpdateBagResponse): UpdatedBagState {
    // This uses the current savedForLaterUi of this state, the same input getUpdatedCartFlow
    // passes in its setState call.
    return withSavedItems(it, savedForLaterUi)
}
