/*
 * Clears the loading flag through withLoading(false); this function cannot set it back to true.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal fun updateLoadingState(state: ShopLandingContentState): ShopLandingContentState {
    return state.withLoading(false)
}
