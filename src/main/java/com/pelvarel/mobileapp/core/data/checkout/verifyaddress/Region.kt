/*
 * Holds one region as four nullable strings, each defaulting to null, so missing keys still
 * decode.
 */
package com.pelvarel.mobileapp.core.data.checkout.verifyaddress

import kotlinx.serialization.Serializable

@Serializable
data class Region (
    val countryIso: String? = null,
    val isocode: String? = null,
    val isocodeShort: String? = null,
    val name: String? = null,
)
