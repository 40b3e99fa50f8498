/*
 * Returns a copy of the store locator state with the network state set to None and every other
 * field kept.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState

class AvailableStoresReset {
    operator fun invoke(state: StoreLocatorState) = with(state) {
        copy(
            networkState = StoreLocatorNetworkState.None
        )
    }
}
