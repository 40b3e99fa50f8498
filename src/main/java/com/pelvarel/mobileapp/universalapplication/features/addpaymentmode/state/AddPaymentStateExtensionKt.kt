package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state

import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails

fun AddPaymentState.withSavedCardsAndDefault(savedCards: List<CardDataDetails>,isApiFailed:Boolean): AddPaymentState {
    // The first card whose defaultPayment is true wins; null or false never match, so cardNumber
    // becomes null when no card is default.
    val defaultCard = savedCards.find { it.defaultPayment == true }
    return this.copy(isPaymentApiFailed = isApiFailed ,savedCards = savedCards, cardNumber = defaultCard?.cardNumberLastFour)
}

fun AddPaymentState.withNumberErrorText(numberErrorText: String?): AddPaymentState {
    return this.copy(numberErrorText= numberErrorText)
}

fun AddPaymentState.withPinErrorText(pinErrorText: String?): AddPaymentState {
    return this.copy(pinErrorText= pinErrorText)
}
