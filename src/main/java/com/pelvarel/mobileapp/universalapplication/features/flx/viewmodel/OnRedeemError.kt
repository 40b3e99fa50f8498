/*
 * On a redeem failure, resets the view state through reset() before converting the cause with
 * toFailure().
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.flx.state.reset

internal fun onRedeemError(cause: Throwable, viewModel: FlxCashRewardsViewModel) {
    viewModel.setState {
        reset()
    }
    cause.toFailure()
}
