/*
 * Reducer applied when the loyalty info fetch starts; returns the given state with loading
 * switched on through withLoading.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState
import com.pelvarel.mobileapp.universalapplication.features.flx.state.withLoading

internal class FetchLoyaltyInfoLoadingState {
    operator fun invoke(state: FlxCashRewardsState): FlxCashRewardsState = state.withLoading(true)
}
