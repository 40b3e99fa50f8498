/*
 * Completion handler for redeeming: switches the state's loading off through withLoading.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.flx.state.withLoading

internal fun onRedeemCompleted(viewModel: FlxCashRewardsViewModel) = viewModel.setState {
    withLoading(false)
}
