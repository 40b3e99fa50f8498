/*
 * Holds one item's product, size, pricing and availability fields as an immutable value; prices
 * come both as preformatted strings and as nullable numbers.
 */
package com.pelvarel.mobileapp.core.data.bag.model.saveforlater

import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.PriceData

/**
 * Only priceData has a default, null, so every other field must be supplied at construction.
 */
data class SavedItems(
    val name: String,
    val sku: String,
    val mobileBarCode: String,
    val size: String,
    val formattedValue: String,
    val formattedOriginalPrice: String,
    val currencyIso: String,
    val originalPrice: Double?,
    val value: Double?,
    val quantity: Int,
    val excludedFromDiscount: Boolean,
    val colorway: String,
    val isProductOOS: Boolean,
    val isProductNotActive: Boolean,
    val priceData: PriceData? = null
)
