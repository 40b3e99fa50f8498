/*
 * Serializable order history payload; customer info and activities both default to null when the
 * payload omits them.
 */
package com.pelvarel.mobileapp.core.data.myorders.model

import kotlinx.serialization.Serializable

@Serializable
class OrderHistoryResponse(
    val customerInfo: CustomerInfo? = null,
    val activities: List<OrderActivityItem>? = null
)
