package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState

/**
 * Replaces only the reward shown in the bottom sheet; copy carries every other state field over
 * unchanged.
 */
internal fun FlxCashRewardsState.walletBottomSheetReducer(reward: Reward?): FlxCashRewardsState {
    return copy(
        selectedWalletForBottomSheet = reward
    )

}
