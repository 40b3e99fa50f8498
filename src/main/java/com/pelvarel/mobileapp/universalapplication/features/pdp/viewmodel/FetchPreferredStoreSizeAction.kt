package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.database.entity.Store
import kotlinx.coroutines.launch

/**
 * Handles the preferred store: loads its size info when a size is selected, otherwise puts
 * the store into the state; without a preferred store the nearest store is looked up.
 */
internal class FetchPreferredStoreSizeAction(
    private val size: Size?,
    private val viewModel: ProductDetailsViewModel,
    private val productId: String?,
) : suspend (Store?) -> Unit {
    override suspend operator fun invoke(store: Store?) {
        if (store != null) {
            val selectedSize = size
            if (selectedSize != null) {
                val sizeStr = selectedSize.size
                // A size without a product web key passes an empty key rather than null.
                val key = selectedSize.productWebKey ?: ""
                // Size info loads in its own coroutine, so this returns before the store reaches
                // the state.
                viewModel.viewModelScope.launch {
                    loadSelectedStoreSizeInfo(viewModel = viewModel, selectedStore = store, sku = productId, size = sizeStr, productWebKey = key)
                }
            } else {
                viewModel.setState(FetchPreferredStoreStoreAction(store))
            }
        } else {
            viewModel.viewModelScope.launch {
                // With no sku the lookup uses only the location, and the size is empty.
                FetchNearestStoreAction(viewModel, sku = null, productId = productId, size = "").invoke(this)
            }
        }
    }
}
