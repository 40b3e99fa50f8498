/*
 * Records a screen view under a fixed store-mode save-sizes name, passing the caller's screen as
 * deep-link referrer with the view model's event parameters.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

internal suspend fun ShoppingPreferencesViewModel.saveShoeSizesScreenCallAnalytics(
    screen: String,
) {
    ScreenTrackingUtils.trackScreen(
        screenName = "Store Mode: Save Sizes",
        deepLinkReferrerScreen = screen,
        userEventParams = userEventParams
    )

}
