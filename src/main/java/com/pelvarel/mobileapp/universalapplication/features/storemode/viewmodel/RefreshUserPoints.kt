/*
 * Clears the completed flag and copies the points info from a state snapshot.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState

internal fun StoreModeViewModel.refreshUserPoints(state: StoreModeState) {
    setState(userPointsStateTransform(state))
}
