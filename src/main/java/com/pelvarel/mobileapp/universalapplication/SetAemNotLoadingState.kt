/*
 * Returns the given state with loading switched off through withLoading(false);
 * onAemLoadingFinished calls it.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

fun setAemNotLoadingState(state: ShopLandingContentState): ShopLandingContentState {
	return state.withLoading(false)
}
