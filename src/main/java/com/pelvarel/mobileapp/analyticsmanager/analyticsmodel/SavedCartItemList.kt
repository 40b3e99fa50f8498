/*
 * One saved cart item's pricing and product details; every field is nullable and defaults to null.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class SavedCartItemList(
    val price: SavedCartPrice? = null,
    val currency: String? = null,
    val priceFormattedValue: String? = null,
    val originalPrice: Double? = null,
    val productInfo: SavedCartProductInfo? = null
)
