/*
 * Builds a state reducer that stores the given points info with isCompleted set to true.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withUserPointsInfo

/**
 * The info is captured when the reducer is built, so each application writes the same value.
 */
internal fun userPointsInfoTransform(info: UserPointsInfo): suspend (StoreModeState) -> StoreModeState =
    { state -> state.withUserPointsInfo(info, isCompleted = true) }
