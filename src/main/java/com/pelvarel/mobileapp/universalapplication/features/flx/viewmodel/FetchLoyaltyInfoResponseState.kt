/*
 * Reducer that copies the given state, replacing only loyaltyInfoResponse with the held response;
 * the loading flag is not cleared here, unlike the error reducer.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState

internal class FetchLoyaltyInfoResponseState(
    private val response: LoyaltyInfoResponse
) {
    operator fun invoke(state: FlxCashRewardsState): FlxCashRewardsState {
        return state.copy(
            loyaltyInfoResponse = response
        )
    }
}
