package com.pelvarel.mobileapp.universalapplication.features.releases.callback

/**
 * Setters and the redeem action for the boosts screen. Each takes a count or a flag.
 */
data class XtraBoostsCallback(
    val setIsMaximumBoosts: (Boolean) -> Unit,
    val submitRedeem: (Int) -> Unit,
    val setRedeemCount: (Int) -> Unit,
    val setNoPointsAvailable: (Boolean) -> Unit
)
