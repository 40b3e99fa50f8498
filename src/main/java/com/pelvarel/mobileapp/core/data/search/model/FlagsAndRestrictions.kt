/*
 * Serializable product flags, each defaulting to false when absent from decoded data.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class FlagsAndRestrictions(
    val saleProduct: Boolean = false,
    val excludedFromDiscount: Boolean = false,
    val newProduct: Boolean = false
)
