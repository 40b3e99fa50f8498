/*
 * Loads bag and saved-for-later products concurrently, then sends the combined product list from
 * the current state on to product detail fetching.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun StoreModeViewModel.fetchAvailableInStoreBagAndSFL(state: StoreModeState) {
    coroutineScope {
        // Bag items come first, then saved-for-later items, and duplicates are kept. The labelled
        // receiver passes the view model, not the coroutine scope.
        fetchProductDetailsFromSkus(this@fetchAvailableInStoreBagAndSFL, ArrayList(state.productsInBag + state.saveForLaterItems))
    }
}

/**
 * Both loads share one scope, so a failure in either cancels the other before the state is read.
 */
internal suspend fun fetchAvailableInStoreBagAndSFL(viewModel: StoreModeViewModel): Unit = coroutineScope { with(viewModel) {
    val savedForLaterProducts = async { savedForLaterDeferred() }
    val bagProducts = async { bagProductsDeferred() }

    awaitAll(bagProducts, savedForLaterProducts)

    withState { fetchAvailableInStoreBagAndSFL(this) }
} }
