/*
 * Describes a saved cart product by name, sku, color, size and quantity; every field defaults to
 * null.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class SavedCartProductInfo(
    val color: String? = null,
    val productName: String? = null,
    val size: String? = null,
    val sku: String? = null,
    val quantity: Int? = null,
    val sizeId: String? = null
)
