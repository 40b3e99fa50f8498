/*
 * Builds the bag state after saved items load successfully, attaching the mapped saved-items UI
 * and the cart response read from the view model's current state, not from the passed state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SaveForLaterUi
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withSavedItems

internal fun saveForLaterSuccessUpdate(
    state: UpdatedBagState,
    it: SaveForLaterUi,
    viewModel: BagViewModel,
): UpdatedBagState = state.withSavedItems(
    response = viewModel.currentState.cartResponse,
    ui = it,
)
