/*
 * Serializable location lookup result; each field defaults to null, so missing keys decode without
 * error.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationLookUpResponse(
    val zipCode: String? = null,
    val state: String? = null,
    val city: String? = null

)
