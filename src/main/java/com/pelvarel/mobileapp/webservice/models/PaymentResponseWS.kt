package com.pelvarel.mobileapp.webservice.models

/**
 * The member's saved cards and the default billing address they are charged to.
 */
class PaymentResponseWS(
        val payments: MutableList<PaymentWS>? = null,
        val defaultBillingAddress: AddressWS? = null
)
