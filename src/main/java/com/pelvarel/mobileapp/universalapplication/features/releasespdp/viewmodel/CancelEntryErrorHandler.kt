/*
 * Handles a failed cancel-entry request: it clears the loader, passes the error to the view model
 * as a failure, and then sends an error event to analytics along with the view model's user event
 * params.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withLoading

class CancelEntryErrorHandler(
    private val label: String,
    private val error: Throwable,
    private val viewModel: ReleasesPDPViewModel,
) {
    suspend operator fun invoke() {
        // Loading is cleared first, so the loader shown when collection started does not stay on
        // screen after a failure.
        viewModel.setState { withLoading(isLoading = false) }
        viewModel.handleError(error.toFailure())
        // source comes from label, while the analytics event action is always "releases".
        ErrorTrackingUtils.trackErrorEvent(
            TrackErrorEventParams(
                source = label,
                failure = error.toFailure(),
                event = "Releases: Launch PDP",
                eventAction = "releases",
            ), viewModel.userEventParams
        )
    }
}
