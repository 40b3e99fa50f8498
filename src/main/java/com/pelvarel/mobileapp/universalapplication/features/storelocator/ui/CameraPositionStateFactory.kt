package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import com.google.maps.android.compose.CameraPositionState

/**
 * Functional object for the CameraPositionState initializer factory.
 *
 * Creates a new CameraPositionState and applies [block] to it.
 *
 * @param block Function to initialize the CameraPositionState
 */
class CameraPositionStateFactory(
    val block: (CameraPositionState) -> Unit,
) : Function0<CameraPositionState> {
    /**
     * Returns a new instance on every call; the block runs before it is returned, so callers only
     * ever see an initialised state.
     */
    override fun invoke(): CameraPositionState {
        val cameraPositionState = CameraPositionState()
        block.invoke(cameraPositionState)
        return cameraPositionState
    }
}
