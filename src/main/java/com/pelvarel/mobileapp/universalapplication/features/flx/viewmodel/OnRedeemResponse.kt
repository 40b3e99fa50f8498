/*
 * Maps a redeem response onto view state: a redeemed-point count above zero ends as a successful
 * redemption, and anything else goes through rewardsErrorReducer.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.core.data.flxCashReward.FlxRewardsRedeemResponse
import com.pelvarel.mobileapp.universalapplication.features.flx.state.rewardsErrorReducer
import com.pelvarel.mobileapp.universalapplication.features.flx.state.withLoading

internal fun onRedeemResponse(res: FlxRewardsRedeemResponse, viewModel: FlxCashRewardsViewModel) {
    // Success needs more than zero points after toInt; null, 0 or negative counts are a rewards
    // error.
    if (res.numberOfPointsRedeemed?.takeIf { it.toInt() > 0 } != null) {
        viewModel.setState {
            // Marks the reward redeemed, clears isFlxDown and the bottom-sheet wallet selection,
            // and switches loading off.
            copy(isRewardRedeemed = true).withLoading(false).copy(
                isFlxDown = false,
                selectedWalletForBottomSheet = null
            ).withLoading(false)
        }
    } else {
        viewModel.setState { rewardsErrorReducer() }
    }
}
