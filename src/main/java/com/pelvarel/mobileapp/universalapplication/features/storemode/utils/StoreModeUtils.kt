/*
 * Turns a size-availability value into the text and colour of an availability line, and forwards
 * screen tracking to the shared on-resume analytics hook. There are two message-and-colour pairs,
 * each reading its own set of enum constants: sizeAvailabilityMessage with sizeAvailabilityColor,
 * and formatStoreModePrice with getStoreModePriceColor. Give both functions of a pair the same
 * value so the text and colour agree. Every function is composable, so each must be called during
 * composition.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.utils

import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum

@Composable
fun trackScreenAnalytics(name: AnalyticsScreenNames) = onResumeAnalytics(name)

/**
 * Returns the select-sizes prompt whenever showSelectSizes is true, whatever the availability.
 * Otherwise it maps the three listed constants to a message and any other constant to an empty
 * string; for example, AVAILABLE_NOT_EXACT_SIZE gives the not-in-your-size text.
 */
@Composable
fun sizeAvailabilityMessage(
    sizeAvailability: SizeAvailabilityEnum,
    showSelectSizes: Boolean = false,
): String {
    if (showSelectSizes) return getComposeLocalizedString(
        R.string.text_select_sizes_for_availability,
    )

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
 * Only the two availability outcomes get semantic colours. SELECT_SIZE and any other value fall
 * back to primary text, which matches a prompt or empty message.
 */
@Composable
fun sizeAvailabilityColor(isPreferredSizeAvailable: SizeAvailabilityEnum) = when (isPreferredSizeAvailable) {
    SizeAvailabilityEnum.AVAILABLE_EXACT_SIZE -> FLTheme.colorSchemes.colors.positive
    SizeAvailabilityEnum.AVAILABLE_NOT_EXACT_SIZE -> FLTheme.colorSchemes.colors.negative
    else -> FLTheme.colorSchemes.colors.textPrimary
}

/**
 * The in-store availability line of the store product page (called by StoreModePdpScreen), for the
 * page's availability values. The select-sizes prompt wins whenever [showSelectSizes] is true; an
 * Unknown availability gives an empty string.
 */
@Composable
fun formatStoreModePrice(
    sizeAvailability: SizeAvailabilityEnum,
    showSelectSizes: Boolean,
): String {
    // This prompt uses a different string resource from the prompt in sizeAvailabilityMessage.
    if (showSelectSizes) return getComposeLocalizedString(R.string.select_sizes_for_in_store_availability)
    return when (sizeAvailability) {
        SizeAvailabilityEnum.SizeAvailableAtTheStore -> getComposeLocalizedString(R.string.text_sizes_is_available)
        SizeAvailabilityEnum.SizeNotAvailableAtTheStore -> getComposeLocalizedString(R.string.not_available_in_your_size_at_this_store)
        SizeAvailabilityEnum.SelectSizeForAvailability -> getComposeLocalizedString(R.string.select_sizes_for_in_store_availability)
        else -> ""
    }
}

/**
 * The colour of [formatStoreModePrice]'s line: positive when the size is at the store, negative
 * when it is not, the primary text colour otherwise.
 */
@Composable
fun getStoreModePriceColor(sizeAvailability: SizeAvailabilityEnum) = when (sizeAvailability) {
    SizeAvailabilityEnum.SizeAvailableAtTheStore -> FLTheme.colorSchemes.colors.positive
    SizeAvailabilityEnum.SizeNotAvailableAtTheStore -> FLTheme.colorSchemes.colors.negative
    else -> FLTheme.colorSchemes.colors.textPrimary
}
