/*
 * Adapts a one-argument callback to FlxCashRewardsViewModel, choosing the target call by an index
 * fixed at construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.onFlxRewardRedeem

class FlxRewardClickHandler(
    private val viewModel: FlxCashRewardsViewModel,
    private val index: Int
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        // Index 0 casts the argument to Reward; any other index casts it to String. A mismatched
        // argument therefore throws ClassCastException.
        when (index) {
            0 -> viewModel.setWalletForBottomSheet(p1 as Reward)
            else -> viewModel.onFlxRewardRedeem(p1 as String)
        }
    }
}
