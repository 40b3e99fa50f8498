package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState

/**
 * Replaces only reward; copy carries every other state field over unchanged.
 */
private fun FlxCashRewardsState.setWalletForBottomSheet(reward: Reward): FlxCashRewardsState {
    return copy(
        reward = reward
    )

}
