/*
 * State reducer for logged-in users. It derives category sizes from the given config and the
 * stored shoe size preferences, then merges them with the product's size availability.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState

class FetchPreferredSizesStateUpdate(
    private val config: UpcToStoreModePdpConfig,
    private val viewModel: StoreModePdpViewModel
) : suspend (StoreModePdpState) -> StoreModePdpState {
    override suspend fun invoke(state: StoreModePdpState): StoreModePdpState {
        val product = config.storeModeProduct
        // Empty when the config has no product or the product has no availability.
        val availability =
            product?.sizeAvailability.orEmpty()

        // The shoe size preference is read as its current value when the update is applied, not
        // when it is built.
        val formattedSizes = viewModel.findCategorySizes(
            upcToStoreModePdpConfig = config,
            genderPref = viewModel.shoppingPrefsDetails.shoeSizePrefs().value
        )

        return state.updateSizeAvailability(availability, formattedSizes)
    }
}
