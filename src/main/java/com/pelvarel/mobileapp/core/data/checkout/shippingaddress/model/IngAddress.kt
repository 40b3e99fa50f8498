/*
 * Serializable address record where every field is nullable, but only addressType and residential
 * default to null, so only those two may be omitted.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class IngAddress(
    val recipientName: String?,
    val city: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val countryCode: String?,
    val state: String?,
    val region: String?,
    val addressType: String? = null,
    val residential: Boolean? = null
)
