/*
 * Exposes the bag view model's move-saved-item-to-bag step as a five-argument function value. Each
 * call launches that step on the view model's IO dispatcher.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import kotlinx.coroutines.launch

class MoveSavedItemHandler(
    private val viewModel: BagViewModel,
) : (String, String, String, SavedItems, String?) -> Unit {
    override fun invoke(
        sku: String,
        size: String,
        cartType: String,
        savedItems: SavedItems,
        scqid: String?,
    ) {
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            // The argument order changes here: the nullable scqid is passed before savedItems.
            viewModel.moveSavedItemToBag(sku, size, cartType, scqid, savedItems)
        }
    }
}
