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

/**
 * The rewards answer had an empty list, or none at all (FlxCashRewardsViewModel then passes an
 * empty errorMessage): FLX cash counts as down and loading ends.
 */
internal fun FlxCashRewardsState.rewardsErrorReducer(errorMessage: String? = null) =
    copy(isFlxDown = true, errorMessage = errorMessage).withLoading(false)
