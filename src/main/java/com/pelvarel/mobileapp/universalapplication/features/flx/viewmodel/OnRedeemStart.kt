/*
 * Start handler for redeeming: switches the state's loading on through withLoading(true).
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.flx.state.withLoading

internal fun onRedeemStart(viewModel: FlxCashRewardsViewModel) = viewModel.setState {
    withLoading(true)
}
