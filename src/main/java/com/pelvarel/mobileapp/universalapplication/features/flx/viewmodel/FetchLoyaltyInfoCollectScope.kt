/*
 * Collects the loyalty info flow, building a fresh FetchLoyaltyInfoResponseCollector for each
 * emitted response so every one is written into the view model's state.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse

internal class FetchLoyaltyInfoCollectScope(
    private val flow: kotlinx.coroutines.flow.Flow<LoyaltyInfoResponse>,
    private val viewModel: FlxCashRewardsViewModel
) {
    suspend operator fun invoke() {
        flow.collect { response ->
            FetchLoyaltyInfoResponseCollector(viewModel)(response)
        }
    }
}
