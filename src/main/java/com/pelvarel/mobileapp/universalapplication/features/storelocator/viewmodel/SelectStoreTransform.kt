/*
 * Builds a state transform that sets selected on the listed store whose id matches the given store
 * and clears it on every other listed store.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState

fun StoreLocatorViewModel.selectStoreTransform(store: Store?): suspend (StoreLocatorState) -> StoreLocatorState = { currentState ->
    val updatedStores = currentState.stores.map { listedStore ->
        if (listedStore.storeId == store?.storeId) {
            listedStore.copy(selected = true)
        } else {
            listedStore.copy(selected = false)
        }
    }
    currentState.copy(stores = updatedStores)
}
