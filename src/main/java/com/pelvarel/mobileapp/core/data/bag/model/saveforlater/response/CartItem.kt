/*
 * Serializable data holder for one cart item's product flags, identifiers, size details, quantity
 * and nested price data.
 */
package com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so input that lacks any of these keys still
 * decodes and leaves that field null instead of failing.
 */
@Serializable
data class CartItem(
    val colorway: String? = null,
    val excludedFromDiscount: Boolean? = null,
    val isProductNotActive: Boolean? = null,
    val isProductOOS: Boolean? = null,
    val itemType: String? = null,
    val launchProduct: Boolean? = null,
    val mobileBarCode: String? = null,
    val name: String? = null,
    val poExpectedDate: String? = null,
    val priceData: PriceData? = null,
    val quantity: Int? = null,
    val shippingRestricted: Boolean? = null,
    val size: String? = null,
    val sku: String? = null,
    val width: String? = null
)
