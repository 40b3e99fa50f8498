package com.pelvarel.mobileapp.core.common.promotions

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import java.util.Locale

private const val FEATURE_FL_API_BADGING = "feature_fl_api_badging"

class PromotionManagerProvider(
    private val monetatePromotionManager: MonetatePromotionManager,
    private val eldaraPromotionManager: EldaraPromotionManager,
    private val featureFlagsManager: FeatureFlagsManager,
    private val buildConfigValues: BuildConfigValues
) {
    fun selectPromotionManager(): PromotionManager {
        // The cast throws if the flag value is not a String.
        val flagValue = featureFlagsManager.getFlagValue("", FEATURE_FL_API_BADGING) as String
        // The flag holds comma-separated country codes, matched after trimming and ignoring case.
        // For example, " us, ca " with country "US" selects Monetate. A blank flag or empty
        // country selects Eldara.
        val shouldUseMonetate = flagValue.isNotBlank() && buildConfigValues.country.uppercase(Locale.ROOT)
            .takeIf { it.isNotEmpty() }
            ?.let { country ->
                flagValue.split(",")
                    .map { it.trim().uppercase(Locale.ROOT) }
                    .filter { it.isNotEmpty() }
                    .contains(country)
            } ?: false
        return if (shouldUseMonetate) monetatePromotionManager else eldaraPromotionManager
    }
}
