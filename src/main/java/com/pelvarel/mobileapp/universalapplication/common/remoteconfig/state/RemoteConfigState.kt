/*
 * Holds the remote-config part of the app state as one immutable value.
 */
package com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state

import com.pelvarel.mobileapp.core.common.remoteconfigs.model.FeatureFlag
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Flags are held both as a list and as a string-keyed value map.
 */
data class RemoteConfigState(
    val flagsList: List<FeatureFlag>,
    val flagsMapAll: Map<String, Any>,
    val countryCodes: Map<String, String>,
    val isForceUpgradeRequired: Boolean,
    val isSuggestedUpgradeRequired: Boolean,
    val isRemoteConfigDownloaded: Boolean,
    val toastMessage: String?
) : AppState
