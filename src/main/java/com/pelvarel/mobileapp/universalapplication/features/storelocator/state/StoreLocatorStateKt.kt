/*
 * Returns a copy of the state with networkState set to Loading and all other fields kept.
 */
@file:JvmName("StoreLocatorStateKt")

package com.pelvarel.mobileapp.universalapplication.features.storelocator.state

fun StoreLocatorState.withLoadingState(): StoreLocatorState {
    return copy(networkState = StoreLocatorNetworkState.Loading)
}
