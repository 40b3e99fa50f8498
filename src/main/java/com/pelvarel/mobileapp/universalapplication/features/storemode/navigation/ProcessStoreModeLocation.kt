/*
 * Passes a possibly null location and the proximity state's current value to the view model.
 * Reading .value takes a snapshot at call time, not a live subscription.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.compose.runtime.State

import com.pelvarel.mobileapp.universalapplication.UserProximityState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

internal fun processStoreModeLocation(
    viewModel: StoreModeMainViewModel,
    location: String?,
    proximityState: State<UserProximityState>
) {
    viewModel.processNavigationIntent(location, proximityState.value)
}
