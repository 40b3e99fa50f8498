/*
 * Each extension function returns a copied AddPaymentState with one concern changed and leaves the
 * receiver untouched, so the calls can be chained to build the next state.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails

/**
 * Replaces the saved-card list and records whether the payment request failed. cardNumber is set
 * from the first card flagged as default, or null when none is. For example, cards [A not default,
 * B default] give B's last four digits.
 */
fun AddPaymentState.withSavedCardsAndDefault(savedCards: List<CardDataDetails>,isFailure:Boolean): AddPaymentState {
    val defaultCard = savedCards.find { it.defaultPayment == true }
    return this.copy(isPaymentApiFailed = isFailure ,savedCards = savedCards, cardNumber = defaultCard?.cardNumberLastFour)
}

fun AddPaymentState.withNumberErrorText(numberErrorText: String?): AddPaymentState {
    return this.copy(numberErrorText= numberErrorText)
}

fun AddPaymentState.withPinErrorText(pinErrorText: String?): AddPaymentState {
    return this.copy(pinErrorText= pinErrorText)
}

fun AddPaymentState.withLoading(isLoading: Boolean): AddPaymentState = copy(isLoading = isLoading)

/**
 * Sets isError but leaves isNetworkError as it was, unlike withNetworkFailure. isLoading is not
 * cleared here either.
 */
fun AddPaymentState.withFailure(failure: Failure): AddPaymentState = copy(isError = true, failure = failure)

/** API request failures come here too (HandleErrorStateUpdate), so the screens' error handling (isError) shows them. */
fun AddPaymentState.withNetworkFailure(failure: Failure): AddPaymentState =
    copy(isError = true, isNetworkError = true, failure = failure)

fun AddPaymentState.withPaymentSaved(paymentSaved: Boolean): AddPaymentState = copy(paymentSaved = paymentSaved)

fun AddPaymentState.withPaymentRemoved(paymentRemoved: Boolean): AddPaymentState = copy(paymentRemoved = paymentRemoved)

/** The alert shown when the card could not be encrypted. */
fun AddPaymentState.setEncrypting(encrypting: Boolean): AddPaymentState = copy(displayAdyenErrorAlert = encrypting)

/**
 * Passing null clears the stored bag response.
 */
fun AddPaymentState.withUpdateResponse(updateBagResponse: UpdateBagResponse?): AddPaymentState =
    copy(updateBagResponse = updateBagResponse)
