package com.pelvarel.mobileapp.universalapplication.features.releases.callback

import com.pelvarel.mobileapp.core.data.releases.model.redeem.RedeemRequestBody

/**
 * Setters and the redeem action for the boosts screen. The setters take a count or a flag; the
 * redeem action takes the request with the number of boosts to redeem.
 */
data class XtraBoostsCallback(
    val setIsMaximumBoosts: (Boolean) -> Unit,
    val submitRedeem: (RedeemRequestBody) -> Unit,
    val setRedeemCount: (Int) -> Unit,
    val setNoPointsAvailable: (Boolean) -> Unit
)
