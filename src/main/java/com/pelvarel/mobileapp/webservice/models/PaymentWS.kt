package com.pelvarel.mobileapp.webservice.models

/**
 * One saved card of the member. cardNumber is the masked number (its last four digits are shown);
 * defaultPayment marks the card the member chose as default.
 */
class PaymentWS(
        val cardNumber: String? = null,
        val defaultPayment: Boolean = false
)
