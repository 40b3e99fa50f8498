/*
 * Price fields for a suggestion, kept as strings exactly as the server sends them; each defaults
 * to null when absent.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Price(
    @SerialName("discount")
    val discount: String? = null,
    @SerialName("listPrice")
    val listPrice: String? = null,
    @SerialName("salePrice")
    val salePrice: String? = null
)
