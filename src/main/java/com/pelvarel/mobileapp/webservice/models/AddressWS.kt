package com.pelvarel.mobileapp.webservice.models

/**
 * One address of the member's address book, or the billing address of the member's payments.
 * Only the members the files in the build read.
 */
class AddressWS(
        val id: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val line1: String? = null
)
