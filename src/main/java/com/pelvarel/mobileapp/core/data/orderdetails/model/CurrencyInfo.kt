package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

/**
 * This is used to decode currencyInfo (Data Transfer Object) payload.
 */
@Serializable
data class CurrencyInfo(
    val language: String? = null,
    val currencyIso: String? = null,
    val country: String? = null,
    val symbol: String? = null
)
