package com.drararix.mobileapp.universalapplication.config.analytics

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.universalapplication.config.AppConfigProvider
import javax.inject.Inject

/**
 * The analytics (RudderStack) write key and data plane URL of this build.
 */
class ChampsAnalyticsConfigProvider @Inject constructor(
    private val buildConfigValues: BuildConfigValues
) : AppConfigProvider<ChampsAnalyticsConfigProvider.TrackingConfig> {

    data class TrackingConfig(val trackingId: String, val trackingUrl: String)

    override fun getConfig(): TrackingConfig =
        TrackingConfig(buildConfigValues.rudderStackWriteKey, buildConfigValues.rudderStackDataPlaneUrl)
}
