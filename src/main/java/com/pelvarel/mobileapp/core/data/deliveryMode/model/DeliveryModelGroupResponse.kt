/*
 * Serializable response for a delivery-mode group. Every field is nullable and defaults to null,
 * so JSON keys that are absent decode as null instead of failing.
 */
package com.pelvarel.mobileapp.core.data.deliveryMode.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryModelGroupResponse(
    val code: String? = null,
    val description: String? = null,
    val entries: List<Int>? = null,
    val formattedValue: String? = null,
    val name: String? = null
)
