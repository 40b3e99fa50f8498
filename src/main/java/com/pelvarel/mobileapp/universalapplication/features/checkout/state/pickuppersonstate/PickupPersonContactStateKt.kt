/*
 * Top-level transition functions for PickupPersonContactState, each returning a changed copy and
 * leaving the receiver untouched.
 */
@file:JvmName("PickupPersonContactStateKt")

package com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PickUpPersonInfo
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

/**
 * Leaves loading and error flags as they are; with no argument it clears the stored response.
 */
fun PickupPersonContactState.onSuccess(updateBagResponse: UpdateBagResponse? = null): PickupPersonContactState {
    return this.copy(
        updateBagResponse = updateBagResponse
    )
}

fun PickupPersonContactState.onLoading(isLoading: Boolean = false): PickupPersonContactState {
    return this.copy(
        isLoading = isLoading
    )
}

/**
 * Chaining onLoading() with its default false turns loading off; isError stays set.
 */
fun PickupPersonContactState.onError(): PickupPersonContactState {
    return this.copy(
        isError = true
    ).onLoading()
}

/**
 * With no argument this sets pickUpPersonInfo to null.
 */
fun PickupPersonContactState.onUpdateResponse(pickupPersonInfos: PickUpPersonInfo? = null): PickupPersonContactState {
    return this.copy(
        pickUpPersonInfo = pickupPersonInfos
    )
}

fun PickupPersonContactState.onNetworkError(): PickupPersonContactState{
    return this.copy(
            isNetworkError = true
    ).onLoading()
}
