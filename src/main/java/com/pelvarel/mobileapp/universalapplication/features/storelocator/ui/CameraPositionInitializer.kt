/*
 * Points a map camera state at the stored current coordinates, or at the view model's default
 * location when none are stored, with zoom 9, tilt 0 and bearing 0.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class CameraPositionInitializer(private val storeLocatorState: StoreLocatorState) :
    Function1<CameraPositionState, Unit> {
    override fun invoke(it: CameraPositionState) {
        // The pair's first element becomes the latitude and its second the longitude, so both
        // sources must keep that order.
        val currentCoordinate = storeLocatorState.currentCoordinates ?: StoreLocatorViewModel.defaultLocation
        it.position =
            CameraPosition(
                LatLng(
                    currentCoordinate.first,
                    currentCoordinate.second,
                ),
                9f,
                0f,
                0f,
            )
    }
}
