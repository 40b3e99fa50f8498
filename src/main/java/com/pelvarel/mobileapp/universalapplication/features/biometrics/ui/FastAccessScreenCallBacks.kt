/*
 * Groups three no-argument callbacks so they pass around as one value.
 */
package com.pelvarel.mobileapp.universalapplication.features.biometrics.ui

data class FastAccessScreenCallBacks(
    val navigateToNextScreen: () -> Unit,
    val maybeLater: () -> Unit,
    val backPressed: () -> Unit,
)
