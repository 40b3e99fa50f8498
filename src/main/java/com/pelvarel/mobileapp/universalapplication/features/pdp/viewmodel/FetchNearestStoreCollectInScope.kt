package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects the nearest-store flow and hands every store to the state reducer. */
class FetchNearestStoreCollectInScope(
    private val flow: Flow<Store?>,
    private val viewModel: ProductDetailsViewModel,
    private val size: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled, passing each
        // emission on with this size.
        flow.collect(FetchNearestStoreStoreCollector(viewModel, size)::emit)
    }
}
