package com.pelvarel.mobileapp.webservice.models

/**
 * The member's address book; only the default shipping address is read by the files in the build.
 */
class AddressListWS(
        val defaultShippingAddress: AddressWS? = null
)
