/*
 * Holds the FLX user's name, login status, loyalty info, reward count and error flags as one
 * immutable AppState value.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.state

import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * availableRewards is nullable, so an unknown count stays distinct from zero rewards.
 */
data class FlxState(
    val firstName: String?,
    val lastName: String?,
    val isLoading: Boolean,
    val isNetworkError: Boolean,
    val apiErrorMsg: String?,
    val isUserLoggedIn: Boolean,
    val loyaltyInfoResponse: LoyaltyInfoResponse?,
    val availableRewards: Int?,
    val displayErrorMsg: Boolean,
) : AppState
