/*
 * Returns the given state with its loading flag set through withLoading(true).
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

fun setAemLoadingState(state: ShopLandingContentState): ShopLandingContentState {
	return state.withLoading(true)
}
