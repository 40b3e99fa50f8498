package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.FraudCheckUtils
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.bagItemsChanged
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.checkout.events.GuestCheckoutIdentifyEvent
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.checkBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSuccess

/**
 * Builds the next checkout state after a bag update. If updatedBag is null, the address errors are
 * left unchanged and onSuccess still receives null.
 */
internal suspend fun processUpdatedBagState(
    state: EstimateDeliveryState,
    updatedBag: UpdateBagResponse?,
    isFromPlaceOrder: Boolean,
    model: EstimateDeliveryViewModel
): EstimateDeliveryState {
    var newState = if (updatedBag?.shippingAddress != null) {
        state.showValidationError(shippingAddressError = false)
    } else {
        state
    }
    if (updatedBag?.billingAddress != null) {
        newState = newState.showValidationError(billingAddressError = false)
    }

    // Outside place-order, there is no analytics or fraud check. The bag goes straight to
    // onSuccess, and the fraud session token follows its cartId.
    if (!isFromPlaceOrder) {
        val successState = onSuccess(newState, updatedBag)
        FraudCheckUtils.updateSessionId(updatedBag?.cartId)
        return successState
    }

    if (updatedBag?.billingAddress != null) {
        // Identify the guest shopper from the billing address before the order is placed
        val account = Account(
            email = updatedBag.billingAddress?.email ?: "",
            firstName = updatedBag.billingAddress?.firstName ?: "",
            middleName = "",
            lastName = updatedBag.billingAddress?.lastName ?: "",
            phone = updatedBag.billingAddress?.phone ?: ""
        )
        model.userEventParams.analyticsManager.track(GuestCheckoutIdentifyEvent.GuestCheckoutEvent(account))
    }
    // This runs whether or not a billing address was present.
    model.recordPlaceOrderEvent()

    // True only when a previous bag response exists and its items match the new one. Then fraud
    // detection is skipped, and onSuccess and the token update are not reached.
    val shouldContinue = updatedBag != null && model.currentState.updateBagResponse?.let {
        !bagItemsChanged(it, updatedBag)
    } == true
    val fraudState = checkBagResponse(newState, checkFraudDetection = !shouldContinue)
    if (shouldContinue) {
        return fraudState
    }

    val successState = onSuccess(fraudState, updatedBag)
    FraudCheckUtils.updateSessionId(updatedBag?.cartId)
    return successState
}
