package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState

internal suspend fun StoreModeViewModel.fetchAvailableInStoreBagAndSFL(state: StoreModeState) {
    // Bag items come before saved-for-later items in one combined lookup.
    fetchProductDetailsFromSkus(state.productsInBag + state.saveForLaterItems)
}
