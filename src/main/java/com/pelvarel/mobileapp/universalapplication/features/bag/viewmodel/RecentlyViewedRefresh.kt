package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withRecentlyViewed

/**
 * Get an updated recently viewed products list and update state for bag
 */
suspend fun BagViewModel.refreshRecentlyViewed() {
    // Each emission replaces the list and clears loading. This suspends until the flow completes.
    recentlyViewedProductsUseCase(Unit).collect { viewed ->
        setState { withRecentlyViewed(viewed).withLoading(false) }
    }
}
