/*
 * Bundles the five no-argument handlers the releases announcement screen calls on taps and
 * navigation.
 */
package com.pelvarel.mobileapp.universalapplication.features.winner.ui

/**
 * As a data class, two instances are equal only when all five handlers are equal.
 */
data class ReleasesAnnouncementScreenCallbacks(
    val onCloseTap: () -> Unit,
    val onPrimaryButtonClick: () -> Unit,
    val onSecondaryButtonClick: () -> Unit,
    val navigateToShopTab: () -> Unit,
    val navigateToReleasesScreen: () -> Unit,
)
