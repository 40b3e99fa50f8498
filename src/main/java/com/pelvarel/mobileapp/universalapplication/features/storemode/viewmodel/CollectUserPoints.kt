/*
 * Suspends while collecting a user points flow, and applies each emitted value to the view model
 * state in emission order.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun StoreModeViewModel.collectUserPoints(flow: Flow<UserPointsInfo>) {
    flow.collect { applyCollectedUserPoints(it) }
}
