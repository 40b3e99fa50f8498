/*
 * Returns a copy of the state whose totalItems is set to count as given; zero and negative values
 * are not checked.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

class SetBagCount(
    private val count: Int
) {
    suspend operator fun invoke(state: ShopLandingContentState): ShopLandingContentState {
        return state.copy(
            totalItems = count
        )
    }
}
