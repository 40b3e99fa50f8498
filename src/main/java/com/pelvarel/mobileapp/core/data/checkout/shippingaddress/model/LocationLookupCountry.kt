/*
 * Serializable country holding one required isocode, nested as the country of
 * LocationLookupRequest.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationLookupCountry(
    val isocode: String
)
