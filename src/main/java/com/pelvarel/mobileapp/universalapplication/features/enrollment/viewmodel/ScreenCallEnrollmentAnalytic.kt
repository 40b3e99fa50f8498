/*
 * Reports a screen view for the given screen name, passing the fixed argument "account" and the
 * view model's user event parameters.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

class ScreenCallEnrollmentAnalytic(
    val screenName: String,
    val viewModel: EnrollmentViewModel
) {

    suspend operator fun invoke() {

        // userEventParams is read at each call, so its current values are sent.
        ScreenTrackingUtils.trackScreen(screenName, "account", viewModel.userEventParams)
    }
}
