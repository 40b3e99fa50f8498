/*
 * Holds the fast sign-up and country selection flags as app state.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.state

import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class AppSettingState(
    val isFastSignUpEnabled: Boolean,
    val isCountrySelectionEnabled: Boolean
) : AppState
