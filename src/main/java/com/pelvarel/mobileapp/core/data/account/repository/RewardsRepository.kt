package com.pelvarel.mobileapp.core.data.account.repository

import kotlinx.coroutines.flow.Flow

/**
 * These loyalty calls return untyped flows, so collectors must know each element type.
 */
interface RewardsRepository {
    fun fetchLoyaltyInfo(): Flow<*>
    fun getLoyaltyRewardsWallet(): Flow<*>
    fun getFlxCashDiscountRewards(): Flow<*>
    fun onFlxRewardRedeem(rewardId: String): Flow<*>
}
