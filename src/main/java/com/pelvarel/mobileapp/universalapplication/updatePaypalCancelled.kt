/*
 * Returns a copy of the state with only paypalCancelled replaced by the given flag.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal fun updatePaypalCancelled(
    state: ShopLandingContentState,
    isCancelled: Boolean
): ShopLandingContentState {

    return state.copy(
        paypalCancelled = isCancelled
    )
}
