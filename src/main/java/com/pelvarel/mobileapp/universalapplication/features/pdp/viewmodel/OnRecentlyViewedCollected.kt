/*
 * Clears promotion responses, then sets loading only when the product isn't cached.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

internal suspend fun ProductDetailsViewModel.onRecentlyViewedCollected(id: String) {
    withState { clearPromotionResponseList(this) }
    setState { trackRecentlyViewedProduct(this, id) }
}
