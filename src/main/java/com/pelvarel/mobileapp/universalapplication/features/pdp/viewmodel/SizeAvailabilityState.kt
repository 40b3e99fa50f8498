/*
 * Starts a coroutine in the view model's scope to load size availability for one product, style
 * and SKU. A preferred store in the state takes priority. Otherwise the nearest store is looked
 * up, but only while GPS is enabled. With neither, nothing is fetched.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import kotlinx.coroutines.launch

internal fun sizeAvailabilityState(
    state: ProductDetailsState,
    viewModel: ProductDetailsViewModel,
    store: Store?,
    productId: String,
    styleId: String,
    sku: String
) {
    // The branch is chosen by the state's preferred store, but the separate store argument is what
    // gets passed on, and it can be null.
    if (state.preferredStore != null) {
        viewModel.viewModelScope.launch {
            viewModel.fetchSelectedStoreSizeInfo(
                store,
                productId,
                styleId,
                sku
            )
        }
    } else if (viewModel.locationUtils.isGpsEnabled()) {
        viewModel.viewModelScope.launch {
            viewModel.fetchNearestStore(productId, styleId, sku)
        }
    }
}
