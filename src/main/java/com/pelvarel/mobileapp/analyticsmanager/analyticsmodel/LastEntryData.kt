/*
 * Serializable record of an entry's prices, quantity, search term and product info.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode without error.
 */
@Serializable
data class LastEntryData(
    val originalPrice: Double? = null,
    val price: Double? = null,
    val quantity: Int? = null,
    val searchTerm: String? = null,
    val productInfo: ProductInfoLastEntryData? = null
)
