/*
 * Moves the shop state into loading when isLoading is true and into refreshing otherwise, passing
 * clearCachedData to either path; unlike the other transforms here, invoke is not suspending.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withRefreshing

class SetShopSubCategoriesLoadingState(
    private val isLoading: Boolean,
    private val clearCachedData: Boolean,
) {
    operator fun invoke(state: ShopLandingContentState): ShopLandingContentState {
        return if (isLoading) {
            state.withLoading(clearCachedData)
        } else {
            state.withRefreshing(clearCachedData)
        }
    }
}
