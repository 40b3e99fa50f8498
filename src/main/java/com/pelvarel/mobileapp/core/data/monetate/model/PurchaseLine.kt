package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

/**
 * PurchaseLine — a purchased product with its quantity and unit price.
 */
@Serializable
data class PurchaseLine(
    val productId: String,
    val sku: String? = null,
    val quantity: Int,
    val unitPrice: Double
)
