/*
 * Builds UserPointsInfo by merging the account repository's loyalty info flow with its rewards
 * wallet flow.
 */
package com.pelvarel.mobileapp.core.domain.storemode.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class StoreModeAccountInfoUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : DefaultUseCase<UserPointsInfo, None>() {
    /**
     * combine emits nothing until both flows have emitted, then emits again with the latest pair
     * whenever either one changes; availableRewards is the wallet size, or 0 when the wallet is
     * null, so three wallet entries give 3.
     */
    override fun buildFlow(params: None): Flow<UserPointsInfo> =
        combine(
            accountRepository.fetchLoyaltyInfo(),
            accountRepository.getLoyaltyRewardsWallet()
        ) { loyaltyInfo, rewardsWallet ->
            UserPointsInfo(
                points = loyaltyInfo.points,
                availableRewards = rewardsWallet.wallet?.size ?: 0,
                flxNumber = loyaltyInfo.flxNumber,
                tier = loyaltyInfo.tier
            )
        }
}
