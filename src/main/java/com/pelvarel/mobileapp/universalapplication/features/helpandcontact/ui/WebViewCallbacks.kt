/*
 * Groups three navigation callbacks that a web-view screen can invoke into one value.
 */
package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui

data class WebViewCallbacks(
    val reservationFAQ: () -> Unit,
    val launchProcedureDetailsScreen: () -> Unit,
    val accessibilityStatementScreen: () -> Unit
)
