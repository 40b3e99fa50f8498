/*
 * Returns a copy of the shop landing state with the background-location dialog flag always set to
 * false.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal fun shouldShowBackgroundLocationDialog(state: ShopLandingContentState): ShopLandingContentState {
    return state.copy(
        shouldShowBackgroundLocationDialog = false
    )
}
