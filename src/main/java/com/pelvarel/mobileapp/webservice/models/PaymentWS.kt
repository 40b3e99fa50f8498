package com.pelvarel.mobileapp.webservice.models

/**
 * One saved card of the member; id is the shop's id of the saved card. cardNumber is the masked number (its last four digits are shown);
 * defaultPayment marks the card the member chose as default; the expiry month and year and the
 * card type's code ("visa", "master", ...) are shown with it.
 */
class PaymentWS(
        val cardNumber: String? = null,
        var defaultPayment: Boolean = false,
        val expiryMonth: String? = null,
        val expiryYear: String? = null,
        val cardType: CardTypeWS? = null,
        val id: String? = null
)

/**
 * The type of a saved card; code is e.g. "visa", "master", "amex", "discover".
 */
class CardTypeWS(
        val code: String? = null
)
