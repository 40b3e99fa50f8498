package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

/**
 * Emits no UI; it only drives location monitoring and geofence metadata.
 */
@Composable
fun StoreModeMainComponent(remoteConfigViewModel: RemoteConfigViewModel, storeModeMainViewModel: StoreModeMainViewModel) {
    val remoteState: RemoteConfigState = remoteConfigViewModel.currentAppState()
    // Monitoring starts only after remote config has downloaded. The effect reruns whenever the
    // flag changes.
    LaunchedEffect(key1 = remoteState.isRemoteConfigDownloaded) {
        if (remoteState.isRemoteConfigDownloaded) {
            storeModeMainViewModel.locationDetectionManager.startMonitoring()
        }
    }
    val isInRange = storeModeMainViewModel.locationDetectionManager.proximityState.value
    LaunchedEffect(key1 = isInRange) {
        // Re-reads the live value instead of isInRange, so metadata is set only when still in
        // range as the effect runs.
        if (storeModeMainViewModel.locationDetectionManager.proximityState.value) {
            storeModeMainViewModel.setMetaDataForGeofenceNotification()
        }
    }
}
