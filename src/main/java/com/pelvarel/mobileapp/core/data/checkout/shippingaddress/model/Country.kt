/*
 * Serializable country record; both fields default to null when the input omits them.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class Country(
    val isocode: String? = null,
    val name: String? = null
)
