/*
 * Tracks a screen view for the authentication landing screen with a fixed screen type and name,
 * using the view model's user event parameters.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

class ScreenCallLandingAuthenticationAnalytics(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        ScreenTrackingUtils.trackScreen(
            screenType = "account",
            screenName = "Account: Authentication Landing",
            userEventParams = viewModel.userEventParams
        )
    }
}
