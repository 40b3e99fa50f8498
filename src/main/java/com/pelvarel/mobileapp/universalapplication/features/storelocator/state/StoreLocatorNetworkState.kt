/*
 * Network status values for the store locator: idle, loading, or one of two separate error kinds.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.state

sealed class StoreLocatorNetworkState {
    data object None: StoreLocatorNetworkState()
    data object Loading: StoreLocatorNetworkState()
    data object NetworkError: StoreLocatorNetworkState()
    data object GeneralError: StoreLocatorNetworkState()
}
