/*
 * Opens the bottom sheet when the user drags the map, but only while location access is allowed
 * and the camera is moving. The state is read once per call, and nothing here watches later moves.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState

internal class CameraGestureCoroutine(
    private val cameraPositionState: CameraPositionState,
    private val scaffoldState: BottomSheetScaffoldState,
    private val uiState: MutableState<StoreLocatorState>
) {
    suspend operator fun invoke() {
        if (uiState.value.isLocationAllowed) {
            if (cameraPositionState.isMoving) {
                val reason = cameraPositionState.cameraMoveStartedReason
                // Any other start reason, such as an API animation, leaves the sheet as it is, so
                // only a user's drag opens it.
                val isGesture = reason == CameraMoveStartedReason.GESTURE
                if (isGesture) {
                    scaffoldState.bottomSheetState.expand()
                }
            }
        }
    }
}
