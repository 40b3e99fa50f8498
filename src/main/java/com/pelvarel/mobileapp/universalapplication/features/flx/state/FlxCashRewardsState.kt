/*
 * Holds the FLX cash rewards screen data as one immutable AppState value. The helpers in
 * FlxCashRewardsStateKt change it only through copy, for example setting isFlxDown to true and
 * isLoading to false.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.state

import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class FlxCashRewardsState(
    val rewardsList: List<Reward>,
    val errorMessage: String?,
    val isLoading: Boolean,
    val isError: Boolean,
    val isFlxDown: Boolean,
    val isNetworkError: Boolean,
    val selectedWalletForBottomSheet: Reward?,
    val isRewardRedeemed: Boolean,
    val apiErrorMsg: String?,
    val loyaltyInfoResponse: LoyaltyInfoResponse?,
) : AppState
