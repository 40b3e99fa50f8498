/*
 * Implements a map location callback as a function object: each call launches a coroutine that
 * collapses the bottom sheet, but only when the sheet is currently expanded and the current
 * locator state allows location.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class MapLocationSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState,
    private val locatorState: MutableState<StoreLocatorState>
) : (LatLng) -> Unit {
    override fun invoke(average: LatLng) {
        // collapse() is a suspending call, so the check and the collapse run in a coroutine on the
        // supplied scope instead of directly in invoke.
        coroutineScope.launch {
            if (sheetState.bottomSheetState.isExpanded && locatorState.value.isLocationAllowed) {
                sheetState.bottomSheetState.collapse()
            }
        }
    }
}
