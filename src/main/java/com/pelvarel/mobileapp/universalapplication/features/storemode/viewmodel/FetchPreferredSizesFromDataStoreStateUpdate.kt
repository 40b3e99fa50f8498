/*
 * State reducer that combines sizes already loaded from the data store with the size availability
 * from the PDP config held by the product details.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState

class FetchPreferredSizesFromDataStoreStateUpdate(
    private val viewModel: StoreModePdpViewModel,
    private val sizes: List<Size?>
) : suspend (StoreModePdpState) -> StoreModePdpState {
    override suspend fun invoke(state: StoreModePdpState): StoreModePdpState {
        // The config is read when the update is applied, not when it is built. A missing product
        // gives an empty availability list.
        val config =
            viewModel.storeProductDetails.pdpConfig().value

        val availability =
            config.storeModeProduct?.sizeAvailability.orEmpty()

        return state.updateSizeAvailability(availability, sizes)
    }
}
