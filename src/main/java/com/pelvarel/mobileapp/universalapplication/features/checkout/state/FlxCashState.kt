package com.pelvarel.mobileapp.universalapplication.features.checkout.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.Coupon
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Every field has a default, so FlxCashState() is the starting state, with no bag response,
 * appliedFlxCash null and an empty coupon list.
 */
data class FlxCashState(
    val start: Boolean = false,
    val complete: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val failure: Failure? = null,
    val isNetworkError: Boolean = false,
    val bagResponse: UpdateBagResponse? = null,
    val appliedFlxCash : Coupon? = null,
    val coupons: List<Coupon> = emptyList(),
) : AppState
