/*
 * Moves the map camera to the state's current coordinates, but only while visibleState is true.
 * Nothing happens when the state has no coordinates, and the first part of the pair is used as
 * latitude and the second as longitude.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal class CameraMoveEffect(
    private val uiState: StoreLocatorState,
    private val visibleState: MutableState<Boolean>,
    private val cameraPositionState: CameraPositionState
) {
    suspend operator fun invoke() {
        val coords = uiState.currentCoordinates ?: return
        val latDouble = coords.first.toDouble()
        val lngDouble = coords.second.toDouble()
        val isVisible = visibleState.value
        if (isVisible) {
            val latLngValue = LatLng(latDouble, lngDouble)
            val cameraUpdate = CameraUpdateFactory.newLatLng(latLngValue)
            // animate suspends until the move ends or is interrupted, and Int.MAX_VALUE is passed
            // as its duration in milliseconds.
            cameraPositionState.animate(cameraUpdate, Int.MAX_VALUE)
        }
    }
}
