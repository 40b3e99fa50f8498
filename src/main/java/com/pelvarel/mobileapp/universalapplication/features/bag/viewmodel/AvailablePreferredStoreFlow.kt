/*
 * Maps each emitted list of store responses to a state update on the bag view model. The store
 * whose number matches the given one becomes the preferred store. The update runs only when the
 * returned flow is collected.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.toStore
import com.pelvarel.mobileapp.universalapplication.features.bag.StoreType
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withStoreForType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<StoreResponse>>.mapToAvailablePreferredStore(
    viewModel: BagViewModel,
    storeNumber: String
) = map { stores ->
    // Reads the first store's coordinates, if there is one
    val firstStore = stores.firstOrNull()
    firstStore?.latitude
    firstStore?.longitude
    viewModel.setState {
        // Matching uses exact string equality on storeNumber. An empty list or no match passes
        // null, which clears the preferred store.
        withStoreForType(
            StoreType.PREFERRED,
            stores.firstOrNull { it.storeNumber == storeNumber }?.toStore()
        )
    }
}
