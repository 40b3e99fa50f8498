/*
 * Returns a copy of the product details state whose nearest store is the given store, flagged by
 * whether the text passes isMeaningful; other fields stay unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.database.entity.withProductWebKeyUsed
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

class FetchNearestStoreStateUpdate(
    private val store: Store,
    private val text: String
) {

    fun apply(currentState: ProductDetailsState): ProductDetailsState = currentState.copy(
        nearestStore = store.withProductWebKeyUsed(text.isMeaningful())
    )
}
