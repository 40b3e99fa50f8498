/*
 * Maps a saved-for-later response into UI data and picks the success or empty state update for the
 * bag view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SaveForLaterUi
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.SaveForLaterResponse
import com.pelvarel.mobileapp.core.domain.bag.mapper.toSavedItems

internal fun handleSaveForLaterResponse(response: SaveForLaterResponse, viewModel: BagViewModel) {
    // Responses whose cartItems is null or empty take the empty branch, so the saved-items UI is
    // cleared instead of set to an empty list.
    if (!response.cartItems.isNullOrEmpty()) {
        val savedForLaterItems = response.cartItems?.map { item ->
            item.toSavedItems(cartItem = item)
        }
        val saveForLaterUi = SaveForLaterUi(
            cartId = response.cartId.orEmpty(),
            savedItems = savedForLaterItems ?: emptyList(),
        )
        viewModel.setState { saveForLaterSuccessUpdate(this, saveForLaterUi, viewModel) }
    } else {
        viewModel.setState { saveForLaterEmptyUpdate(this, viewModel) }
    }
}
