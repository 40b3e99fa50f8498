/*
 * Returns a copy of the shop landing state with only deeplinkFlag replaced.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal fun ShopLandingContentState.setDeeplinkFlagState(it: Boolean): ShopLandingContentState {
    return copy(
        deeplinkFlag = it
    )
}
