/*
 * Describes one cart line for analytics, keeping the numeric prices beside their preformatted text
 * forms.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so kotlinx.serialization can decode JSON that
 * leaves out any key.
 */
@Serializable
data class CartItemList(
    val currency: String? = null,
    val formattedOriginalPrice: String? = null,
    val formattedValue: String? = null,
    val fulfillmentType: String? = null,
    val name: String? = null,
    val originalPrice: Double? = null,
    val price: Double? = null,
    val productInfo: ProductInfo? = null,
    val quantity: Long? = null,
    val sku: String? = null,
    val skuExclusions: Boolean? = null
)
