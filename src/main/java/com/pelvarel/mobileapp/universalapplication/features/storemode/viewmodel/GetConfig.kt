/*
 * Copies the store config limits into view model fields and state, and uses zero limits and no
 * customer locations when there is no config.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

internal suspend fun StoreModePdpViewModel.getConfig() {
    val config = storeModeInfo.storeConfig
    maxSizeSelections = config?.maximumNumberOfSizesPerTryOnRequest ?: 0
    maxTryOnIds = config?.maxNumOfTryOnReqIds ?: 0
    setState {
        copy(
            maxSizesPerTryOnRequest = maxSizeSelections,
            inStoreCustomerLocations = config?.inStoreCustomerLocations ?: listOf()
        )
    }
}
