/*
 * Holds an address to verify; only region and country are required, other fields default to null.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * When decoding, omitted optional fields become null, while missing region or country fails.
 */
@Serializable
data class VerifyAddress(
    val line1: String? = null,
    val line2: String? = null,
    val town: String? = null,
    val region: Region,
    val postalCode: String? = null,
    val country: Country
)
