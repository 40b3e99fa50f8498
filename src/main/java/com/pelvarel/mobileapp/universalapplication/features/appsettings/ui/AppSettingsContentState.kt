/*
 * Holds the inputs the settings content draws from: permission and setting state plus two flags
 * for the background permission dialog and store mode.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState

data class AppSettingsContentState(
    val permissionState: PermissionState,
    val state: AppSettingState,
    val shouldShowBackgroundPermissionDialog: Boolean,
    val isStoreModeEnabled: Boolean
)
