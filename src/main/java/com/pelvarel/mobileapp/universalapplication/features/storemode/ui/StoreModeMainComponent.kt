package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

/**
 * Emits no UI; it only sets the geofence notification metadata, which also starts following the
 * user's store proximity. Location tracking itself follows the app's lifecycle (AppLifecycleTracker).
 */
@Composable
fun StoreModeMainComponent(remoteConfigViewModel: RemoteConfigViewModel, storeModeMainViewModel: StoreModeMainViewModel) {
    val remoteState: RemoteConfigState = remoteConfigViewModel.currentAppState()
    // Runs only after remote config has downloaded. The effect reruns whenever the flag changes,
    // and each run adds one proximity collector, so it is keyed on the flag alone.
    LaunchedEffect(key1 = remoteState.isRemoteConfigDownloaded) {
        if (remoteState.isRemoteConfigDownloaded) {
            storeModeMainViewModel.setMetaDataForGeofenceNotification()
        }
    }
}
