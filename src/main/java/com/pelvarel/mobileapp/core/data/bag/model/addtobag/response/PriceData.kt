/*
 * Pairs raw and preformatted current and original prices with a currency code, and any key absent
 * from the data decodes as null.
 */
package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import kotlinx.serialization.Serializable

@Serializable
data class PriceData(
    val currencyIso: String? = null,
    val formattedOriginalPrice: String? = null,
    val formattedValue: String? = null,
    val originalPrice: Double? = null,
    val value: Double? = null
)
