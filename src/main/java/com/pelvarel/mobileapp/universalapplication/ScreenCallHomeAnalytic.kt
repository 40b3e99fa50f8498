/*
 * Tracks a screen view through ScreenTrackingUtils with the view model's user event parameters;
 * screenId is passed as the screen type and screenTitle as the screen name.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

class ScreenCallHomeAnalytic(
    private val viewModel: MainViewModel,
    private val screenTitle: String,
    private val screenId: String
) {
    suspend operator fun invoke() {
        ScreenTrackingUtils.trackScreen(
            screenType = screenId,
            screenName = screenTitle,
            userEventParams = viewModel.userEventParams
        )
    }
}
