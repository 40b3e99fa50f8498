package com.pelvarel.mobileapp.universalapplication.features.checkout.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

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
    isStarted = false,
    isLoading = false,
    isError = false,
    failure = null,
    isApplyBtnClicked = false,
    applyCouponAPISuccess = response,
    selectedCoupon = response.loyaltyInfo?.coupons?.find { it.selected == true },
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
    isStarted = true
)

/**
 * Function to clear every state of FlxCash
 *
 * @return FlxCashState which is the current state of FlxCash
 */
fun FlxCashState.clearFlxCashState(): FlxCashState = copy(
    isStarted = false,
    isCompleted = false,
    isLoading = false,
    isError = false,
    failure = null,
    isApplyBtnClicked = false,
    applyCouponAPISuccess = null,
    selectedCoupon = null,
    coupons = emptyList()
)
