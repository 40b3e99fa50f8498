/*
 * Start hook for the loyalty fetch, handing setState a reducer that turns loading on.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

internal class FetchLoyaltyInfoOnStart(
    private val viewModel: FlxCashRewardsViewModel
) {
    operator fun invoke() {
        viewModel.setState(FetchLoyaltyInfoLoadingState()::invoke)
    }
}
