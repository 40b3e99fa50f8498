/*
 * Unlike the saved-store reducer, this writes a store supplied by the caller;
 * FetchPreferredStoreSizeAction uses it when a preferred store exists but no size is selected.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.database.entity.withProductWebKeyUsed
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withPreferredStore

/** Reducer that puts the given store into the state. */
internal class FetchPreferredStoreStoreAction(
    private val store: Store,
) : suspend (ProductDetailsState) -> ProductDetailsState {
    override suspend operator fun invoke(oldState: ProductDetailsState): ProductDetailsState {
        // The flag is reset to false before storing, as in the saved-store path.
        return oldState.withPreferredStore(store.withProductWebKeyUsed(false))
    }
}
