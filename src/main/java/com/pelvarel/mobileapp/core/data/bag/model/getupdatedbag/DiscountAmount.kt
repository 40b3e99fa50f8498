/*
 * Serializable discount amount; each field defaults to null when its key is missing from decoded
 * data.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import kotlinx.serialization.Serializable

@Serializable
data class DiscountAmount(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
)
