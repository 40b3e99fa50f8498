/*
 * Turns a shop landing content state into the result of withAemLoading(false).
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withAemLoading

/**
 * Nothing is fetched here; the state from withAemLoading is returned as is.
 */
fun ShopLandingContentState.fetchAemContentUpdate(): ShopLandingContentState = withAemLoading(false)
