/*
 * Keeps the checkout delivery and payment screen state as one immutable value, and every
 * transition here returns a modified copy instead of changing the receiver. The view model is
 * expected to swap in the returned state after each API result or user action. Bag responses pass
 * through onSuccess, which fills in a missing shipping address from the billing address before
 * storing them. Two readers, updateSavedCards and initializedTemporarilySelectedPayment, also
 * consult the shared SelectedPaymentManager.selectedPayment, so their results depend on that
 * shared state as well as on this instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.AccountInfoState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager

/**
 * The defaults describe an idle screen with no loading, no errors, no responses and empty payment
 * lists. isPaymentAnalyticsCalled is the only var, so it can be changed in place without making a
 * copy.
 */
data class EstimateDeliveryState(
    val isLoading: Boolean = false,
    val isAddressApiFailed: Boolean = false,
    val isError: Boolean = false,
    val failure: Failure? = null,
    val fullScreenFailure: Failure? = null,
    val isPlaceOrderError: Boolean = false,
    val isNetworkError: Boolean = false,
    val updateBagResponse: UpdateBagResponse? = null,
    val isUpdatedResponse: Boolean? = null,
    val additionalAddress: SavedShippingAddressResponse? = null,
    val isNavEstimateDeliveryView: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val cartResponse: UpdateBagResponse? = null,
    val productImageUrl: String = "",
    val paymentMethods: List<PaymentType> = emptyList(),
    val savedCards: List<Card> = emptyList(), // List to hold saved payment methods
    val savedGiftCards: List<Card> = emptyList(),
    val temporarilySelectedPayment: PaymentType? = null,
    val isConfirmingOrder: Boolean = false,
    val orderResponse: PlaceOrderResponse? = null,
    val paymentErrorMessage: String? = null,
    val showShippingAddressError: Boolean = false,
    val showBillingAddressError: Boolean = false,
    val displayKlarnaAlert: Boolean = false,
    val isOrderConfirmed: Boolean = false,
    val displayAlertIdealPay: Boolean = false,
    val displayAlertClearPay: Boolean = false,
    val errorMessage: String? = null,
    val isPickupPersonError: Boolean = false,
    var isPaymentAnalyticsCalled: Boolean = false,
    val accountInfoState: AccountInfoState = AccountInfoState(),
    val paymentFailure: Failure? = null,
    val shouldShowVatMessaging: Boolean = false,
    val isSofort: Boolean = false,
    val placeOrderCtaLabel: String? = null
) : AppState {
    // The argument defaults to false, so a bare onLoading() clears the loading flag;
    // onNetworkError depends on this.
    fun onLoading(isLoading: Boolean = false): EstimateDeliveryState = copy(isLoading = isLoading)

    // Only isError and fullScreenFailure change; isLoading and the inline failure keep their
    // current values.
    fun onFullScreenError(
        isError: Boolean = false,
        fullscreenFailure: Failure? = null
    ): EstimateDeliveryState =
        copy(isError = isError, fullScreenFailure = fullscreenFailure)


    // Because paymentErrorMessage defaults to null, calling this without a message erases any
    // earlier one. It also stops order confirmation and loading.
    fun onError(paymentErrorMessage: String? = null, failure: Failure?): EstimateDeliveryState =
        copy(isError = true, failure = failure, isConfirmingOrder = false, paymentErrorMessage = paymentErrorMessage).onLoading(false)

    // Unlike onError, the failure goes into paymentFailure and the existing failure field is left
    // as it was.
    fun onPaymentError(paymentErrorMessage: String? = null, failure: Failure?): EstimateDeliveryState =
        copy(isError = true, paymentErrorMessage = paymentErrorMessage, isConfirmingOrder = false, paymentFailure = failure).onLoading(false)

    // This is declared as a member extension, so it can only be called where an
    // EstimateDeliveryState is in scope as a dispatch receiver. The copy call applies to the
    // extension receiver. It sets isPlaceOrderError rather than isError.
    fun EstimateDeliveryState.onPlaceOrderError(isError: Boolean = false, failure: Failure? = null): EstimateDeliveryState =
        copy(isPlaceOrderError = isError, failure = failure).onLoading(false)

    // Only isError, errorMessage and loading are reset; failure, paymentErrorMessage,
    // paymentFailure and isPlaceOrderError are kept.
    fun onResetError(): EstimateDeliveryState = copy(isError = false, errorMessage = null).onLoading(false)

    fun onAddressApiCall(isAddressApiFailed: Boolean = false): EstimateDeliveryState =
        copy(isAddressApiFailed = isAddressApiFailed)
    fun showValidationError(
        paymentErrorMessage: String? = null,
        showShippingAddressError: Boolean? = null,
        showBillingAddressError: Boolean? = null
    ): EstimateDeliveryState {
        // The branches are checked in order and the first match wins. Example: message "x",
        // shipping true and billing null match the second branch, so only the message is stored
        // and the shipping flag is ignored. When all three arguments are null, the else branch
        // clears paymentErrorMessage.
        return when {
            paymentErrorMessage != null && showShippingAddressError != null && showBillingAddressError != null -> {
                this.copy(paymentErrorMessage = paymentErrorMessage, showShippingAddressError = showShippingAddressError, showBillingAddressError = showBillingAddressError)
            }
            paymentErrorMessage != null -> {
                this.copy(paymentErrorMessage = paymentErrorMessage)
            }
            showShippingAddressError != null && showBillingAddressError != null -> {
                this.copy(showShippingAddressError = showShippingAddressError, showBillingAddressError = showBillingAddressError)
            }
            showShippingAddressError != null -> {
                this.copy(showShippingAddressError = showShippingAddressError)
            }
            showBillingAddressError != null -> {
                this.copy(showBillingAddressError = showBillingAddressError)
            }
            else -> {
                this.copy(paymentErrorMessage = null)
            }
        }
    }

    /**
     * If the user has changed their payment during this session, return the most recent selected payment,
     * otherwise select default payment.
     */
    val initializedTemporarilySelectedPayment: PaymentType
        get() = this.temporarilySelectedPayment ?: SelectedPaymentManager.selectedPayment.value
}

/**
 * Sets the network error flag, ends order confirmation and clears loading through onLoading's
 * default of false; the other error fields are left as they are.
 */
internal fun EstimateDeliveryState.onNetworkError() = copy(
    isNetworkError = true,
    isConfirmingOrder = false
).onLoading()

/**
 * Only isError is cleared; any earlier failure or paymentErrorMessage stays in place.
 */
internal fun EstimateDeliveryState.onSuccess(response: UpdateBagResponse? = null) = copy(
    isError = false,
    updateBagResponse = shippingAddressSameAsBillingIfNotPresent(response)
)

internal fun EstimateDeliveryState.additionalAddress(additionalAddress: SavedShippingAddressResponse) = copy(
    additionalAddress = additionalAddress
)

internal fun EstimateDeliveryState.checkBagResponse(isUpdatedResponse: Boolean?) = copy(
    isUpdatedResponse = isUpdatedResponse
)

/**
 * errorMessage defaults to null, so setting the confirming flag without a message also clears any
 * stored message.
 */
internal fun EstimateDeliveryState.isConfirmingOrder(
    isConfirmingOrder: Boolean = false,
    errorMessage: String? = null
) = copy(
    isConfirmingOrder = isConfirmingOrder,
    errorMessage = errorMessage
)

internal fun EstimateDeliveryState.onNavEstimateDeliveryView(isNavEstimateDeliveryView: Boolean) = copy(
    isNavEstimateDeliveryView = isNavEstimateDeliveryView
)

internal fun EstimateDeliveryState.onUserLogin(isLoggedIn: Boolean) = copy(
    isUserLoggedIn = isLoggedIn
)

/**
 * isOrderConfirmed defaults to false, so a stored response alone does not mark the order
 * confirmed.
 */
internal fun EstimateDeliveryState.placeOrderSuccess(placeOrderResponse: PlaceOrderResponse, isOrderConfirmed: Boolean = false) = copy(
    orderResponse = placeOrderResponse,
    isOrderConfirmed = isOrderConfirmed
)

internal fun EstimateDeliveryState.setProductImageUrl(productImageUrl: String) = copy(
    productImageUrl = productImageUrl
)

/**
 * The result depends on the shared selected payment as well as on the argument. Example: saved [A,
 * B] with a selected card C that matches neither by matchesDisplayInfo gives [C, A, B]. If the
 * selection is not a CreditCard, or it matches a saved card, the list is stored unchanged.
 */
internal fun EstimateDeliveryState.updateSavedCards(savedCards: List<Card>): EstimateDeliveryState {
    val selectedPayment = SelectedPaymentManager.selectedPayment.value
    val selectedCard = (selectedPayment as? PaymentType.CreditCard)?.card

    // The currently selected card is put in front when it is not among the saved cards yet
    val updatedCards = if (selectedCard != null && !savedCards.any { it.matchesDisplayInfo(selectedCard) }) {
        listOf(selectedCard) + savedCards
    } else {
        savedCards
    }

    return copy(savedCards = updatedCards)
}

/**
 * Fills a missing shipping address from the billing address. Example: billing B and no shipping
 * gives shipping = copy of B with isBilling false and isShipping true.
 * If billing is null too, shipping stays null.
 */
private fun shippingAddressSameAsBillingIfNotPresent(response: UpdateBagResponse?): UpdateBagResponse? =
    if (response != null) {
        // When a shipping address is already present, the same response instance is returned
        // untouched.
        if (response.shippingAddress == null) response.copy(
            shippingAddress = response.billingAddress?.copy(
                isBilling = false,
                isShipping = true
            )
        ) else response
    } else null
