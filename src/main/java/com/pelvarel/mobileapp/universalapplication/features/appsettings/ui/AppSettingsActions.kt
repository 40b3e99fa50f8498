/*
 * Bundles the callbacks the settings screen uses to clear credentials, record the notification
 * prompt, and report permission grants.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

data class AppSettingsActions(
    val clearUserCredential: () -> Unit,
    val markAskNotificationPermissionDone: () -> Unit,
    val onPermissionGranted: (isLocationPermissionEnabled: Boolean) -> Unit
)
