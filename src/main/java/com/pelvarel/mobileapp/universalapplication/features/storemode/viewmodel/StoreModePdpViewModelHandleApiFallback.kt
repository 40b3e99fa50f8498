/*
 * Builds the fallback product-page state from the initial state. Product details come from the UPC
 * paired with the given product data. Size availability is then updated with an empty list.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.updateSizeAvailability
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withProductDetails

/**
 * updateSizeAvailability runs on the result of withProductDetails, so it sees the newly set
 * product details.
 */
internal fun StoreModePdpViewModel.handleApiFallbackState(initialState: StoreModePdpState, upc: String, productData: StoreModeProductData): StoreModePdpState = initialState
        .withProductDetails(UpcToStoreModePdpConfig(upc, productData))
        .updateSizeAvailability(listOf())
