package com.pelvarel.mobileapp.webservice.models

/**
 * A payment method the shop offers in the current country (apigate/payment/methods): its type
 * ("CREDITCARD", "PayPal", ...) and the name shown for it.
 */
data class PaymentMethodWS(
        val type: String? = null,
        val displayName: String? = null
)
