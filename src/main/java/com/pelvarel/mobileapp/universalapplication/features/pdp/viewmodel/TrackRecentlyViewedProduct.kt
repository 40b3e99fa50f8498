/*
 * Sets the returned state's loading flag from whether cached details exist for the SKU.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withLoading

internal suspend fun ProductDetailsViewModel.trackRecentlyViewedProduct(state: ProductDetailsState, productSku: String): ProductDetailsState {
    val isCached = productDetailsUseCase.isCachedAvailable(productSku)
    // The flag is inverted: a cached SKU gives loading false, an uncached one gives true.
    return state.withLoading(!isCached)
}
