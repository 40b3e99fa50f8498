/*
 * Shows the current product details with the upsize popup hidden, then fills in size availability
 * from the user's sizes: signed-in users get category sizes from the config and shoe size
 * preferences, guests get their saved sizes.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import kotlinx.coroutines.launch

// Category Size Availability
internal suspend fun StoreModePdpViewModel.getSizeAvailability(config: UpcToStoreModePdpConfig?) {
    setState {
        withProductDetails(
            pdp = storeProductDetails.productDetailsFlow().value,
            upsizePopupVisible = false
        )
    }
    if (userEventParams.sessionDataManager.isLoggedIn()) {
        setState {
            updateSizeAvailability(
                config?.storeModeProduct?.sizeAvailability ?: listOf(),
                findCategorySizes(
                    pdpDetails = config,
                    shoeSizeShopPrefs = shoppingPrefsDetails.shoeSizePrefsFlow().value
                )
            )
        }
    } else {
        // This runs in its own coroutine without being awaited, so this function can return before
        // the guest sizes reach the state.
        viewModelScope.launch {
            fetchPreferredSizesFromDataStore(config?.storeModeProduct?.gender ?: "")
        }
    }
}
