/*
 * Serializable lookup input pairing a postal code with a country; neither field has a default.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationLookupRequest(
    val postalCode: String,
    val country: LocationLookupCountry
)
