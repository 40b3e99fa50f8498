/*
 * Validates checkout before an order is placed, as extension functions on
 * EstimateDeliveryViewModel that read currentState and write through setState. validateFields
 * drives the check: it splits the bag into pick-up and ship-to-me lists, checks the person name,
 * the addresses and the payment flag, and groups them into two error-state objects.
 * handleAddressRemovals then either clears one error or publishes the full set, and validateFields
 * returns whether the order may go ahead. onPlaceOrderClick requests the updated cart only after
 * that check passes.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.utils.GiftCardPaymentStatus
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.getFulfillmentLists
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.isPickUpPersonError

/**
 * Returns false when no bag response is loaded, which validateFields treats as no payment error.
 */
private fun EstimateDeliveryViewModel.validatePaymentMethod(): Boolean {
    return currentState.updateBagResponse?.let { updateBagResponse ->
        validatePaymentMethod(updateBagResponse, SelectedPaymentManager.getSelectedPayment())
    } ?: false
}

/**
 * Returns true only when paymentType is PaymentType.None and either there is no gift-card payment
 * info or the gift card is PartialCovered. Any selected payment type gives false, and
 * validateFields treats true as the payment-selection error.
 */
fun EstimateDeliveryViewModel.validatePaymentMethod(
    updateBagResponse: UpdateBagResponse,
    paymentType: PaymentType
): Boolean {
    var isValid = false
    var isGFPaymentAdded = false

    // Gift-card info sets isGFPaymentAdded, so with no payment selected the result then depends
    // only on the coverage status.
    updateBagResponse.cartPayments?.gfPaymentInfo?.let { gfPaymentInfo ->
        isGFPaymentAdded = true

        // Compares the bag's tax-inclusive total with the first gift card's balance. The balance
        // can reach fromAmounts as null because let is called without a safe call.
        val giftCardBalance =
            gfPaymentInfo.giftCardPayment?.firstOrNull()?.balanceAmount?.value.let { balance ->
                GiftCardPaymentStatus.fromAmounts(
                    updateBagResponse.totalPriceWithTax?.value,
                    balance
                )
            }
        when (giftCardBalance) {
            GiftCardPaymentStatus.PartialCovered -> {
                isValid = true
            }
            GiftCardPaymentStatus.NoCardAsPayment -> {
                isValid = false
            }
            GiftCardPaymentStatus.OverCovered -> {
                isValid = false
            }
            GiftCardPaymentStatus.FullyCovered -> {
                isValid = false
            }
        }
    }
    // Runs after the gift-card check and overrides it whenever a payment type is selected.
    // Example: PaymentType.None with no gift card gives true, with a PartialCovered card gives
    // true, and with a FullyCovered card gives false.
    if (paymentType is PaymentType.None) {
        if (!isGFPaymentAdded) {
            isValid = true
        }
    } else {
        isValid = false
    }
    return isValid
}

fun EstimateDeliveryViewModel.handleAddressRemovals(
    checkoutShipToMeErrorState: CheckoutShipToMeErrorState,
    checkoutStorePickUpErrorState: CheckoutStorePickUpErrorState
) {
    // Any removal flag takes precedence, so one error is cleared and the others are not
    // recomputed.
    if (checkoutShipToMeErrorState.removeBillingAddressError || checkoutShipToMeErrorState.removeShippingAddressError || checkoutShipToMeErrorState.removePaymentAddressError)
        this.handleErrorRemovals(
            checkoutShipToMeErrorState.removeShippingAddressError,
            checkoutShipToMeErrorState.removeBillingAddressError,
            checkoutShipToMeErrorState.removePaymentAddressError
        )
    else this.handlePlaceOrderValidation(checkoutStorePickUpErrorState)
}

private fun EstimateDeliveryViewModel.handleErrorRemovals(
    removeShippingAddressError: Boolean,
    removeBillingAddressError: Boolean,
    removePaymentAddressError: Boolean
) {
    // The flags are checked in the order shipping, billing, payment, and only the first true flag
    // has its error cleared.
    if (removeShippingAddressError) setState {
        showValidationError(showShippingAddressError = false)
    }
    else if (removeBillingAddressError) setState {
        showValidationError(showBillingAddressError = false)
    } else if (removePaymentAddressError) setState {
        showValidationError(
            paymentErrorMessage = null
        )
    }
}

fun EstimateDeliveryViewModel.handlePlaceOrderValidation(
    checkoutStorePickUpErrorState: CheckoutStorePickUpErrorState
) {
    // The pick-up person error is set only when there are pick-up items and the pick-up info flag
    // is false, so ship-to-me-only orders always clear it.
    this.setState { isPickUpPersonError(checkoutStorePickUpErrorState.pickUpStoreList.isNotEmpty() && !checkoutStorePickUpErrorState.validPickupInfo) }
    this.setValidationState(
        checkoutStorePickUpErrorState.showPaymentSelectedError,
        checkoutStorePickUpErrorState.hasPickUpAndShipToMe,
        checkoutStorePickUpErrorState.shipToMeList,
        checkoutStorePickUpErrorState.hasBillingAddress,
        checkoutStorePickUpErrorState.errorMessageForPayment
    )
}

/**
 * user clicks on the place order button
 */
fun EstimateDeliveryViewModel.onPlaceOrderClick(paymentErrorMessage: String) {
    // validateFields publishes error state as a side effect, so errors show even when the click
    // stops here.
    val isValidate = this.validateFields(errorMessageForPayment = paymentErrorMessage)
    if (!isValidate) return
    this.getUpdatedCart(true)
}

/**
 * Sets the place order error state
 */
fun EstimateDeliveryViewModel.onSetPlaceOrderError(
    isError: Boolean = false,
    failure: Failure? = null
) {
    setState { onPlaceOrderError(isError = isError, failure = failure) }
}

/**
 * This function is called on validate the fields before placing the order.
 * @return true when the order can be placed
 */
fun EstimateDeliveryViewModel.validateFields(
    removeShippingAddressError: Boolean = false,
    removeBillingAddressError: Boolean = false,
    removePaymentAddressError: Boolean = false,
    errorMessageForPayment: String = ""
): Boolean {
    // The three return branches below cover mixed, ship-to-me-only and pick-up-only orders; the
    // last branch also covers an empty bag.
    val (pickUpStoreList, shipToMeList) = getFulfillmentLists(currentState.updateBagResponse)
    // Orders that have both store pickup and ship to me items
    val hasPickUpAndShipToMe: Boolean = pickUpStoreList.isNotEmpty() && shipToMeList.isNotEmpty()

    // The Triple holds, in order, the person name, shipping address and billing address checks.
    val validPickupInfo = validatePlaceOrderInput()
    val hasPersonName: Boolean = validPickupInfo.first //pickUpPersonInfoValidation
    val hasShippingAddress: Boolean = validPickupInfo.second //shippingAddressValidation
    val hasBillingAddress: Boolean = validPickupInfo.third //billingAddressValidation

    /**
     * Check whether the payment selection error has to be shown.
     */
    val hasPaymentOption: Boolean = validatePaymentMethod()

    val checkoutShipToMeErrorState = CheckoutShipToMeErrorState(
        removeShippingAddressError,
        removeBillingAddressError,
        removePaymentAddressError
    )
    val checkoutStorePickUpErrorState = CheckoutStorePickUpErrorState(
        pickUpStoreList,
        hasPersonName,
        hasPickUpAndShipToMe,
        shipToMeList,
        hasBillingAddress,
        errorMessageForPayment,
        hasPaymentOption
    )
    // Runs before the return so the UI errors match this check. With default arguments no removal
    // flag is set, so the full validation state is published.
    handleAddressRemovals(checkoutShipToMeErrorState, checkoutStorePickUpErrorState)
    // Example: a ship-to-me-only order with both addresses but hasPaymentOption true returns
    // false, and a pick-up-only order never needs a shipping address.
    return if (hasPickUpAndShipToMe) {
        hasPersonName && hasShippingAddress && hasBillingAddress && !hasPaymentOption
    } else if (shipToMeList.isNotEmpty()) {
        hasShippingAddress && hasBillingAddress && !hasPaymentOption
    } else {
        hasPersonName && hasBillingAddress && !hasPaymentOption
    }
}

private fun EstimateDeliveryViewModel.setValidationState(
    showPaymentSelectedError: Boolean,
    hasPickUpAndShipToMe: Boolean,
    shipToMeList: List<Any>,
    hasBillingAddress: Boolean,
    errorMessageForPayment: String,
) {
    // The billing error shows whenever there is no billing address, whatever the fulfilment type.
    // The payment message is null unless the payment error flag is set.
    setState {
        showValidationError(
            showShippingAddressError = shouldShowShippingAddressError(
                hasPickUpAndShipToMe,
                shipToMeList
            ),
            showBillingAddressError = !hasBillingAddress,
            paymentErrorMessage = if (showPaymentSelectedError) errorMessageForPayment else null
        )
    }
}

/**
 * Returns true only when the order has ship-to-me items and the bag has no shipping address.
 */
private fun EstimateDeliveryViewModel.shouldShowShippingAddressError(
    hasPickUpAndShipToMe: Boolean,
    shipToMeList: List<Any>,
): Boolean {
    return if (hasPickUpAndShipToMe) {
        currentState.updateBagResponse?.shippingAddress == null
    } else if (shipToMeList.isNotEmpty()) {
        currentState.updateBagResponse?.shippingAddress == null
    } else {
        false
    }
}

/**
 * Makes the same state change as onSetPlaceOrderError with its default arguments.
 */
fun EstimateDeliveryViewModel.resetPlaceOrderError() {
    setState { onPlaceOrderError(isError = false, failure = null) }
}

/**
 * Clears the payment failure and its message together.
 */
fun EstimateDeliveryViewModel.resetPaymentFailure() {
    setState { copy(paymentFailure = null, paymentErrorMessage = null) }
}

private fun EstimateDeliveryViewModel.validatePlaceOrderInput(): Triple<Boolean, Boolean, Boolean> {
    // A name in either the bag's pick-up person info or the account info passes, so an account
    // first name is enough without pick-up details.
    val hasPersonName =
        currentState.updateBagResponse?.pickUpPersonInfo?.firstName != null || currentState.accountInfoState.firstName != null
    val isShippingAddress =
        currentState.updateBagResponse?.shippingAddress != null //Validate that ShippingAddress is initialized
    val isBillingAddress =
        currentState.updateBagResponse?.billingAddress != null //Validate that BillingAddress is initialized
    return Triple(hasPersonName, isShippingAddress, isBillingAddress)
}
