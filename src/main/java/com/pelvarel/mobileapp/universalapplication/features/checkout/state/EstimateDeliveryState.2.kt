package com.pelvarel.mobileapp.universalapplication.features.checkout.state

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager

/**
 * onLoading runs on the already-updated copy, so its changes apply after these two flags are set.
 */
internal fun EstimateDeliveryState.onNetworkError() = copy(
    isNetworkError = true,
    isConfirmingOrder = false
).onLoading()

/**
 * Calling with no argument clears isError and also sets updateBagResponse to null.
 */
internal fun EstimateDeliveryState.onSuccess(response: UpdateBagResponse? = null) = copy(
    isError = false,
    updateBagResponse = shippingAddressSameAsBillingIfNotPresent(response)
)

internal fun EstimateDeliveryState.additionalAddress(additionalAddress: SavedShippingAddressResponse) = copy(
    additionalAddressResponse = additionalAddress
)

internal fun EstimateDeliveryState.checkBagResponse(isUpdatedResponse: Boolean?) = copy(
    isUpdatedBagResponse = isUpdatedResponse
)

/**
 * With no arguments this ends confirmation and clears any earlier confirm error message.
 */
internal fun EstimateDeliveryState.isConfirmingOrder(
    isConfirmingOrder: Boolean = false,
    errorMessage: String? = null
) = copy(
    isConfirmingOrder = isConfirmingOrder,
    confirmErrorMessage = errorMessage
)

internal fun EstimateDeliveryState.onNavEstimateDeliveryView(isNavEstimateDeliveryView: Boolean) = copy(
    isNavEstimateDeliveryView = isNavEstimateDeliveryView
)

internal fun EstimateDeliveryState.onUserLogin(isLoggedIn: Boolean) = copy(
    isUserLoggedIn = isLoggedIn
)

internal fun EstimateDeliveryState.placeOrderSuccess(placeOrderResponse: PlaceOrderResponse, isOrderConfirmed: Boolean = false) = copy(
    orderSuccess = placeOrderResponse,
    isOrderConfirmed = isOrderConfirmed
)

internal fun EstimateDeliveryState.setProductImageUrl(productImageUrl: String) = copy(
    productImageUrl = productImageUrl
)

internal fun EstimateDeliveryState.updateSavedCards(savedCards: List<Card>): EstimateDeliveryState {
    val selectedPayment = SelectedPaymentManager.selectedPayment
    // Only a CreditCard selection contributes a card; any other payment type leaves savedCards as
    // given.
    val selectedCard = (selectedPayment as? PaymentType.CreditCard)?.card

    // The currently selected card is put in front when it is not among the saved cards yet
    val updatedCards = if (selectedCard != null && !savedCards.any { it.matchesDisplayInfo(selectedCard) }) {
        listOf(selectedCard) + savedCards
    } else {
        savedCards
    }

    return copy(paymentSavedCards = updatedCards)
}

/**
 * Fills a missing shipping address from the billing address. Example: billing B and no shipping
 * gives shipping = copy of B with isBillingAddress false and isBillingMatchShippingAddress true.
 * If billing is null too, shipping stays null.
 */
private fun shippingAddressSameAsBillingIfNotPresent(response: UpdateBagResponse?): UpdateBagResponse? =
    if (response != null) {
        if (response.shippingAddress == null) response.copy(
            shippingAddress = response.billingAddress?.copy(
                isBillingAddress = false,
                isBillingMatchShippingAddress = true
            )
        ) else response
    } else null
