package com.pelvarel.mobileapp.webservice.models

/**
 * The member's address book: its entries (additionalAddress) and the default shipping address.
 */
class AddressListWS(
        val defaultShippingAddress: AddressWS? = null,
        val additionalAddress: MutableList<AddressWS>? = null
)
