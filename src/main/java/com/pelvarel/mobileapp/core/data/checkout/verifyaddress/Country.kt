/*
 * Serializable country with ISO code and name, both defaulting to null so absent fields still
 * decode.
 */
package com.pelvarel.mobileapp.core.data.checkout.verifyaddress

import kotlinx.serialization.Serializable

@Serializable
data class Country(
    val isocode: String? = null,
    val name: String? = null
)
