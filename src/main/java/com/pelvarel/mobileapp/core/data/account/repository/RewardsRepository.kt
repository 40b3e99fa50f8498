/*
 * Declares the loyalty operations: loyalty info, the rewards wallet, cash-discount rewards, and
 * redeeming one reward by its id. Each result is delivered as a Flow of its response model.
 */
package com.pelvarel.mobileapp.core.data.account.repository

import com.pelvarel.mobileapp.core.data.flxCashReward.FlxCashRewardsResponse
import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.data.rewardswallet.model.FlxRewardsWalletResponse
import com.pelvarel.mobileapp.core.data.flxCashReward.FlxRewardsRedeemResponse
import kotlinx.coroutines.flow.Flow

interface RewardsRepository {
    fun fetchLoyaltyInfo(): Flow<LoyaltyInfoResponse>
    fun getLoyaltyRewardsWallet(): Flow<FlxRewardsWalletResponse>
    fun getFlxCashDiscountRewards(): Flow<FlxCashRewardsResponse>
    fun onFlxRewardRedeem(rewardId: String): Flow<FlxRewardsRedeemResponse>
}
