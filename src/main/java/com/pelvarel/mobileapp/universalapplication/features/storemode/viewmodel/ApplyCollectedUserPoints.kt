/*
 * Replaces the user points info in the view model state and marks it completed.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo

internal fun StoreModeViewModel.applyCollectedUserPoints(info: UserPointsInfo) {
    setState(userPointsInfoTransform(info))
}
