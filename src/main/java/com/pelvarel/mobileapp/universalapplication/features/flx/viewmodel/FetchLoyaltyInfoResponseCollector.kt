/*
 * Writes one loyalty info response into the view model's state by passing setState a reducer that
 * stores it.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse

internal class FetchLoyaltyInfoResponseCollector(
    private val viewModel: FlxCashRewardsViewModel
) {
    operator fun invoke(response: LoyaltyInfoResponse) {
        viewModel.setState(FetchLoyaltyInfoResponseState(response)::invoke)
    }
}
