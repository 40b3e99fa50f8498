/*
 * Works out the checkout state after a bag update. It first clears the shipping or billing
 * validation error when the update carries that address. Outside the place-order path it applies
 * the update at once. On that path it first identifies the guest from the billing address, records
 * the place-order event and compares bag items with the stored response. Each branch that calls
 * onSuccess also refreshes the fraud session id with the cart id.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.FraudCheckUtils
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.bagItemsChanged
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.checkout.events.GuestCheckoutIdentifyEvent
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.checkBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSuccess

internal suspend fun processUpdatedBagState(
    state: EstimateDeliveryState,
    updatedBag: UpdateBagResponse?,
    isFromPlaceOrder: Boolean,
    model: EstimateDeliveryViewModel
): EstimateDeliveryState {
    var newState = if (updatedBag?.shippingAddress != null) {
        state.showValidationError(showShippingAddressError = false)
    } else {
        state
    }
    if (updatedBag?.billingAddress != null) {
        newState = newState.showValidationError(showBillingAddressError = false)
    }

    // Off the place-order path there is no analytics and no bag comparison.
    if (!isFromPlaceOrder) {
        val successState = newState.onSuccess(updatedBag)
        FraudCheckUtils.updateSessionId(updatedBag?.cartId)
        return successState
    }

    if (updatedBag?.billingAddress != null) {
        // Identify the guest shopper from the billing address before the order is placed
        val account = Account(
            emailAddress = updatedBag.billingAddress?.email ?: "",
            firstName = updatedBag.billingAddress?.firstName ?: "",
            lastName = updatedBag.billingAddress?.lastName ?: "",
            phoneNumber = updatedBag.billingAddress?.phone ?: ""
        )
        model.userEventParams.analyticsManager.identifyEvent(GuestCheckoutIdentifyEvent.GuestCheckoutEvent(account))
    }
    model.recordPlaceOrderEvent()

    // True only when both the new bag and the stored updateBagResponse exist and bagItemsChanged
    // reports no change; a null on either side gives false.
    val shouldContinue = updatedBag != null && model.currentState.updateBagResponse?.let {
        !updatedBag.bagItemsChanged(it)
    } == true
    // checkBagResponse gets true when items changed or either bag is missing.
    val fraudState = newState.checkBagResponse(!shouldContinue)
    // An unchanged bag returns here, without onSuccess or a session id refresh.
    if (shouldContinue) {
        return fraudState
    }

    val successState = fraudState.onSuccess(updatedBag)
    FraudCheckUtils.updateSessionId(updatedBag?.cartId)
    return successState
}
