/*
 * Holds the five navigation lambdas for the welcome screen; data-class equality compares all five,
 * which affects remember keys.
 */
package com.pelvarel.mobileapp.universalapplication.features.login

data class WelcomeScreenCallBacks(
    val navigateShopScreen: () -> Unit,
    val navigateToNextScreen: () -> Unit,
    val navigateToReleases: () -> Unit,
    val navigateToFirstLastNameScreen: () -> Unit,
    val navigateToEnrollmentScreen: () -> Unit,
)
