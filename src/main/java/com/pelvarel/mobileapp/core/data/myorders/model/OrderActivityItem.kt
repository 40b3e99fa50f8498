/*
 * Holds one entry of an order activity list as nullable strings plus its line items, read and
 * written through kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.myorders.model

import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when any key is missing; lineItems
 * is the only var and can be reassigned after decoding.
 */
@Serializable
data class OrderActivityItem(
    val type: String? = null,
    val number: String? = null,
    val date: String? = null,
    val dateFormatted: String? = null,
    val currentStatus: String? = null,
    val purchaseOrderNumber: String? = null,
    val productCode: String? = null,
    val productDescription: String? = null,
    val secondaryStatus: String? = null,
    val orderTotal: String? = null,
    val orderTotalFormatted: String? = null,
    var lineItems: List<LineItem>? = null
)
