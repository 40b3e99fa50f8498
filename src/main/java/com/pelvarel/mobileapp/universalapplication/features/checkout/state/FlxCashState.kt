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

/**
 * Function to set the state when Flx Cash applying is in loading progress
 *
 * @param isLoading Indicates when the data is loading
 * @return FlxCashState which is the current state of FlxCash
 */
fun FlxCashState.onLoading(isLoading: Boolean): FlxCashState = copy(
    isLoading = isLoading,
    failure = if (isLoading) null else this.failure
)

/**
 * Function to set the state when the apply Flx cash gives a successful response
 *
 * @param response Represents the updated bag returned after the coupon is applied
 * @return FlxCashState which is the current state of FlxCash
 */
fun FlxCashState.onSuccess(response: UpdateBagResponse): FlxCashState = copy(
    start = false,
    isLoading = false,
    isError = false,
    failure = null,
    bagResponse = response,
    appliedFlxCash = response.loyaltyInfo?.coupons?.find { it.selected == true },
    coupons = response.loyaltyInfo?.coupons ?: emptyList()
)

/**
 * Function to set the state when the apply Flx cash gives an error response
 *
 * @param failure Represent the error in case of apply Flx cash functionality is failed
 * @return FlxCashState which is the current state of FlxCash
 */
fun FlxCashState.onError(failure: Failure): FlxCashState = copy(
    isError = true,
    failure = failure
)

/**
 * Function to set the state when the apply Flx cash gives an network error response
 *
 * @param failure Represent the network error in case of apply Flx cash functionality is failed
 * @return FlxCashState which is the current state of FlxCash
 */
fun FlxCashState.onNetworkError(failure: Failure): FlxCashState = copy(
    isError = true,
    failure = failure
)


/**
 * Function to set the state when the apply Flx cash is starting
 *
 * @return FlxCashState which is the current state of FlxCash
 */
fun FlxCashState.onStart(): FlxCashState = copy(
    start = true
)

/**
 * Function to clear every state of FlxCash
 *
 * @return FlxCashState which is the current state of FlxCash
 */
fun FlxCashState.clearFlxCashState(): FlxCashState = copy(
    start = false,
    complete = false,
    isLoading = false,
    isError = false,
    failure = null,
    bagResponse = null,
    appliedFlxCash = null,
    coupons = emptyList()
)
