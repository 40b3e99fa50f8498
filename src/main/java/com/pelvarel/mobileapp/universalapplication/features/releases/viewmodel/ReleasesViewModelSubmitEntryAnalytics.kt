/*
 * Sends one launch-interaction analytics event for a completed releases entry, built from an
 * analytics data model that is then turned into the common parameter map.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.events.ReleaseAnalyticsLaunchInteractionEvent

class ReleasesViewModelSubmitEntryAnalytics(private val viewModel: ReleasesViewModel) {
    suspend fun run() {
        // The model is created first because the common map sent with the event is derived from
        // it.
        val entryAnalyticsDataModel = viewModel.releaseViewModelParams.userEventParams.analyticsDataMapper.createAnalyticsDataModel(
            "Releases: Complete Entry",
            "releases"
        )
        viewModel.releaseViewModelParams.userEventParams.analyticsManager.trackEvent(
            ReleaseAnalyticsLaunchInteractionEvent.ReleaseLaunchInteractionEvent(
                "Launch Interaction",
                "submitEntry",
                viewModel.releaseViewModelParams.userEventParams.commonAnalytics.getMapCommon(entryAnalyticsDataModel)
            )
        )
    }
}
