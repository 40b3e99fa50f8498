/*
 * Serializable price block whose fields are all nullable and default to null, so a JSON object
 * that leaves out any key still decodes.
 */
package com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Carries raw Double amounts next to their preformatted strings, plus the currency ISO code.
 */
@Serializable
data class PriceData(
    @SerialName("currencyIso")
    val currencyIso: String? = null,

    @SerialName("formattedOriginalPrice")
    val formattedOriginalPrice: String? = null,

    @SerialName("formattedValue")
    val formattedValue: String? = null,

    @SerialName("originalPrice")
    val originalPrice: Double? = null,

    @SerialName("value")
    val value: Double? = null

)
