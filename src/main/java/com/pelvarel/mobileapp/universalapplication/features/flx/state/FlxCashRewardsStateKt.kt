package com.pelvarel.mobileapp.universalapplication.features.flx.state

/**
 * Marks FLX as down and clears loading; every other field keeps its value.
 */
internal fun FlxCashRewardsState.reset(): FlxCashRewardsState =
    copy(
        isFlxDown = true,
    ).withLoading(
        isLoading = false,
    )

internal fun FlxCashRewardsState.withLoading(isLoading: Boolean) = copy(isLoading = isLoading)
