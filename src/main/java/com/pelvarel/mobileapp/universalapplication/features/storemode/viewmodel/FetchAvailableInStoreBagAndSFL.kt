package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun StoreModeViewModel.fetchAvailableInStoreBagAndSFL(state: StoreModeState) {
    // Bag items come before saved-for-later items in one combined lookup.
    fetchProductDetailsFromSkus(state.productsInBag + state.saveForLaterItems)
}

internal suspend fun StoreModeViewModel.fetchAvailableInStoreBagAndSFL(coroutineScope: CoroutineScope) {
    val savedForLaterProducts = coroutineScope.async { savedForLaterDeferred() }
    val bagProducts = coroutineScope.async { bagProductsDeferred() }

    // Both requests start before this wait, so they run concurrently; the state is applied only
    // after both finish, and never if either throws.
    awaitAll(bagProducts, savedForLaterProducts)

    withState(availableInStoreBagAndSflState(this))
}
