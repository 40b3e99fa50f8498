/*
 * Builds the bag state for an empty saved-for-later result, keeping the view model's current cart
 * response and passing null as the saved-items UI.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withSavedItems

internal fun saveForLaterEmptyUpdate(
    state: UpdatedBagState,
    viewModel: BagViewModel,
): UpdatedBagState = state.withSavedItems(
    response = viewModel.currentState.cartResponse,
    ui = null,
)
