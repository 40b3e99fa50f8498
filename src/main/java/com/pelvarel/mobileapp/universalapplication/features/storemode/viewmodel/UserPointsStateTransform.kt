/*
 * Builds a reducer that writes a snapshot's points info with isCompleted set to false.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withUserPointsInfo

/**
 * The info comes from the captured snapshot, not from the state the reducer receives.
 */
internal fun userPointsStateTransform(captured: StoreModeState): suspend (StoreModeState) -> StoreModeState =
    { state -> state.withUserPointsInfo(captured.userPointsInfo, isCompleted = false) }
