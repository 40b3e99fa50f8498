/*
 * Models an address-verification result as a kotlinx-serializable class whose five fields are all
 * nullable.
 */
package com.pelvarel.mobileapp.core.data.checkout.verifyaddress

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so keys absent from the input decode as null instead of failing.
 */
@Serializable
data class VerifyShippingAddressResponse(
    val decision: String? = null,
    val errors: Errors? = null,
    val recordType: String? = null,
    val residential: Boolean? = null,
    val suggestedAddresses: List<SuggestedAddresses>? = null
)
