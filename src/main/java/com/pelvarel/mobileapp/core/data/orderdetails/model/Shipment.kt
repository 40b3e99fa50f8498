/*
 * Holds one shipment's shipping and tracking details; every field is nullable and defaults to
 * null, so decoding tolerates missing fields.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class Shipment(
    val shipMethod: String? = null,
    val trackingNumber: String? = null,
    val shipDate: String? = null,
    val trackingLink: String? = null,
    val shipToIndex: Int? = null,
    val lineItemIndex: Int? = null
)
