/*
 * Reducer that maps a store-mode state to the result of withEmptySaveForLater; the bag products
 * collector passes it to setState by reference.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withEmptySaveForLater

internal object GetBagProductsStateUpdater {

    operator fun invoke(state: StoreModeState) = state.withEmptySaveForLater()
}
