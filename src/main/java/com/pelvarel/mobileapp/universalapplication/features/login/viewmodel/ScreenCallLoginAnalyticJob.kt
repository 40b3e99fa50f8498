/*
 * Records a screen view for the given screen name with the literal "account", passing along the
 * view model's userEventParams for the tracking call.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

internal class ScreenCallLoginAnalyticJob(
    private val screenName: String,
    private val viewModel: SignInViewModel,
) {
    suspend operator fun invoke() {
        ScreenTrackingUtils.trackScreen(screenName, "account", viewModel.userEventParams)
    }
}
