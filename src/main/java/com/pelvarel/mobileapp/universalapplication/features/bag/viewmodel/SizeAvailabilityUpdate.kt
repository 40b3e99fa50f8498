/*
 * Chooses how to refresh size availability for a SKU, either from the preferred store or from the
 * nearest store found by location.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState

internal fun BagViewModel.updateSizeAvailability(
    state: UpdatedBagState,
    productId: String,
    skuId: String,
    storeId: String,
    store: Store,
) {
    when {
        state.preferredStore != null -> {
            fetchSelectedStoreSizeInfo(store, productId, skuId, storeId)
        }

        // Only checked when no preferred store is set; if location is also off, neither fetch
        // runs.
        locationUtils.isLocationEnabled() -> {
            fetchNearestStore(productId, skuId, storeId)
        }
    }
}
