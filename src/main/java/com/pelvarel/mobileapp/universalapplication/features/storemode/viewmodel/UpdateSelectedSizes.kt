/*
 * Works out which sizes to preselect for a product. Logged-in users' saved size preferences come
 * from the shopping-preferences state, and guests' come from locally stored preferences. Only
 * sizes that are in stock are kept, and the result is written to selectedSizesState.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestShopPrefsList
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import kotlinx.coroutines.flow.first

private suspend fun StoreModePdpViewModel.updateSelectedSizes(
    productData: StoreModeProductData,
    productType: String,
) {
    // The category is matched by a substring check on its name, and the first match wins. No state
    // or no match gives an empty set.
    val selectedSizes = if (userEventParams.sessionDataManager.isLoggedIn()) {
        shoppingPrefsDetails.stateFlow().value?.categories
            ?.find { it.name?.contains(productType) == true }
            ?.sizes?.toMutableSet() ?: emptySet()
    } else {
        // first() suspends until the stored preference emits once. A null value, no matching
        // pdpName, or no options each yields an empty set.
        dataStoreUtility.getPreference(
            key = PreferencesKeys.storeModeGuestSizePrefsKey,
            serializer = GuestShopPrefsList.serializer(),
            isTransactional = false,
        ).first()?.categories?.find { it.pdpName?.contains(productType) == true }
            ?.selectedOptions?.toSet() ?: emptySet()
    }
    // Entries that are null or whose inventoryAvailable is not true are dropped. For example,
    // preferred {S, M, L, XL} with only M and XL in stock gives {M, XL}.
    val availableSizes =
        productData.sizeAvailability.filter { it?.inventoryAvailable == true }.map { it?.size }
    // Keep at most three preferred sizes that are in stock
    val filteredSizes = selectedSizes
        .filter { it in availableSizes }
        .take(3)
        .toSet()
    selectedSizesState.value = filteredSizes
}
