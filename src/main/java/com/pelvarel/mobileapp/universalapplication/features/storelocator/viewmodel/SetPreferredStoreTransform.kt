/*
 * Builds a state transform that records the given store as the preferred store and leaves the
 * store list and the rest of the state unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState

fun StoreLocatorViewModel.setPreferredStoreTransform(store: Store): suspend (StoreLocatorState) -> StoreLocatorState = { currentState ->
    currentState.copy(preferredStore = store)
}
