/*
 * Models one line item of an order for kotlinx.serialization; every property has a default, so
 * keys missing from the input decode to null, or to false for s2s.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

/**
 * Quantities and unitPrice are strings while shipAmount is a Double, so arithmetic needs parsing
 * first. Only storeFulfillment, trackingLink, itemGroupStatus and addressLocation are var and can
 * change after decoding.
 */
@Serializable
data class LineItem(
    val productNumber: String? = null,
    val productDescription: String? = null,
    val productName: String? = null,
    val unitPrice: String? = null,
    val orderQuantity: String? = null,
    val shipQuantity: String? = null,
    val itemStatus: String? = null,
    val unitPriceFormatted: String? = null,
    val fullfillmentType: String? = null,
    val s2s: Boolean= false,
    val cegrRefId: String? = null,
    val lineItemIndex: Int? = null,
    var storeFulfillment: StoreFulfillment? = null,
    val shipAmountFormatted: String? = null,
    val shipChargeType: String? = null,
    val shipToIndex: Int? = null,
    val size: String? = null,
    val color: String? = null,
    val sku: String? = null,
    val image: String? = null,
    val shipAmount: Double? = null,
    var trackingLink:String? = null,
    var itemGroupStatus:String? = null,
    var addressLocation: Contact? = null,
    val giftReceipientEmail: String? = null
)
