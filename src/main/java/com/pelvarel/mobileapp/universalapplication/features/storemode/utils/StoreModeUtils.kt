package com.pelvarel.mobileapp.universalapplication.features.storemode.utils

import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum

/**
 * Screens report their name through this single call, which passes it straight to
 * onResumeAnalytics.
 */
@Composable
fun trackScreenAnalytics(name: AnalyticsScreenNames) = onResumeAnalytics(name)

@Composable
fun sizeAvailabilityMessage(
    sizeAvailability: SizeAvailabilityEnum,
    showSelectSizes: Boolean = false,
): String {
    // The select-sizes prompt wins over any availability value whenever showSelectSizes is true.
    if (showSelectSizes) return getComposeLocalizedString(
        R.string.text_select_sizes_for_availability,
    )

    // Any value not listed below gives an empty string, so no message is shown.
    return when (sizeAvailability) {
        SizeAvailabilityEnum.AVAILABLE_EXACT_SIZE ->
            getComposeLocalizedString(R.string.text_sizes_is_available)

        SizeAvailabilityEnum.AVAILABLE_NOT_EXACT_SIZE ->
            getComposeLocalizedString(R.string.not_available_in_your_size_at_this_store)

        SizeAvailabilityEnum.SELECT_SIZE ->
            getComposeLocalizedString(R.string.text_select_sizes_for_availability)

        else -> ""
    }
}

/**
 * Mirrors the message mapping. An exact size uses the positive colour, a different size the
 * negative one, and every other value the primary text colour.
 */
@Composable
fun sizeAvailabilityColor(isPreferredSizeAvailable: SizeAvailabilityEnum) = when (isPreferredSizeAvailable) {
    SizeAvailabilityEnum.AVAILABLE_EXACT_SIZE -> FLTheme.colorSchemes.colors.positive
    SizeAvailabilityEnum.AVAILABLE_NOT_EXACT_SIZE -> FLTheme.colorSchemes.colors.negative
    else -> FLTheme.colorSchemes.colors.textPrimary
}
