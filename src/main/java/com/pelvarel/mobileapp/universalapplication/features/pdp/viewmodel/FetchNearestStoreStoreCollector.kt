package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store

/** Puts each store received from the nearest-store flow into the state. */
class FetchNearestStoreStoreCollector(
    private val viewModel: ProductDetailsViewModel,
    private val size: String?,
) {
    /**
     * Called once per emission, null included, and each one carries the size given at
     * construction.
     */
    suspend fun emit(value: Store?) {
        viewModel.setState { if (value != null) FetchNearestStoreStateUpdate(value, size.orEmpty()).apply(this) else this }
    }
}
