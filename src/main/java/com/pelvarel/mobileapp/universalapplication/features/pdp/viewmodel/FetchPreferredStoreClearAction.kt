/*
 * Passed to the view model's setState by FetchPreferredStoreErrorAction whenever the
 * preferred-store flow throws.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withPreferredStore

/** Reducer that clears the store in the state. */
internal class FetchPreferredStoreClearAction : suspend (ProductDetailsState) -> ProductDetailsState {
    override suspend operator fun invoke(oldState: ProductDetailsState): ProductDetailsState {
        // Null is passed even when the old state held a store, so a failure always drops it.
        return oldState.withPreferredStore(null)
    }
}
