/*
 * Reducer for a failed loyalty info fetch: turns loading off and stores the error's message in
 * apiErrorMsg.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState
import com.pelvarel.mobileapp.universalapplication.features.flx.state.withLoading

internal class FetchLoyaltyInfoErrorState(
    private val error: Throwable
) {
    operator fun invoke(state: FlxCashRewardsState): FlxCashRewardsState {
        // Throwable.message may be null, which leaves apiErrorMsg null.
        return state.withLoading(false).copy(apiErrorMsg = error.message)
    }
}
