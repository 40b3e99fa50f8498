/*
 * Serializable cart line: pid, quantity and currency must be present, while sku and value default
 * to null.
 */
package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

@Serializable
data class CartLine(
    val pid: String,
    val sku: String? = null,
    val quantity: Int,
    val currency: String,
    val value: String? = null,
)
