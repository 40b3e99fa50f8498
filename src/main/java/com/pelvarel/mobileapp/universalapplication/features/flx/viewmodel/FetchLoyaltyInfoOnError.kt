/*
 * Error hook for the loyalty fetch: hands setState a reducer built from the error.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

internal class FetchLoyaltyInfoOnError(
    private val viewModel: FlxCashRewardsViewModel
) {
    operator fun invoke(error: Throwable) {
        viewModel.setState(FetchLoyaltyInfoErrorState(error)::invoke)
    }
}
