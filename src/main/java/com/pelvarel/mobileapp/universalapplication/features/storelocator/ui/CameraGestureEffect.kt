/*
 * Starts CameraGestureCoroutine in the given scope so that code which cannot suspend can still run
 * the gesture check. invoke returns at once, and the coroutine reads the camera and state only
 * when it runs. It is cancelled along with the scope.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CameraGestureEffect(
    private val scope: CoroutineScope,
    private val cameraPositionState: CameraPositionState,
    private val scaffoldState: BottomSheetScaffoldState,
    private val uiState: MutableState<StoreLocatorState>
) {
    operator fun invoke() {
        scope.launch {
            // A new instance is built for each launch from the same shared state holders.
            CameraGestureCoroutine(
                cameraPositionState = cameraPositionState,
                scaffoldState = scaffoldState,
                uiState = uiState
            ).invoke()
        }
    }
}
