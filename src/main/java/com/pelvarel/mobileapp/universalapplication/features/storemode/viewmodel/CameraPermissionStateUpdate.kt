/*
 * Builds a copy of the store mode state with the camera-permission flag set.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState

fun StoreModeState.cameraPermissionState(allowed: Boolean) =
    copy(isCameraPermissionAllowed = allowed)
