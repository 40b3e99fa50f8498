/*
 * Builds the failure state: a copy with loading off and the reward marked redeemed, then passed
 * through withLoading(false).
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState
import com.pelvarel.mobileapp.universalapplication.features.flx.state.withLoading

private fun FlxCashRewardsState.rewardsErrorState(): FlxCashRewardsState {
    return copy(
        isLoading = false,
        isRewardRedeemed = true
    )
        .withLoading(false)
}
