/*
 * Maps a shop landing state to the result of its reset() extension, adding nothing else.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.reset

internal fun ShopLandingContentState.declineResetState(): ShopLandingContentState = reset()
