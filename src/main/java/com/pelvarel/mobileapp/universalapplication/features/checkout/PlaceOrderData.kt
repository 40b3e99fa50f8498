/*
 * Holds the details of a placed order, including its identifiers, amounts, products, customer
 * fields and pickup fields, as a kotlinx.serialization type that is encoded or decoded as a whole.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload that omits any field still decodes
 * and the missing fields read as null. Callers must therefore null-check each value before use.
 */
@Serializable
data class PlaceOrderData(
    val orderDate: String? = null,
    val orderNumber: String? = null,
    val email: String? = null,
    val points: String? = null,
    val flxId: String? = null,
    val coupon: String? = null,
    val currency: String? = null,
    val discount: Double? = null,
    val flxCash: List<FlxCash>? = null,
    val orderTotal: Double? = null,
    val orderTotalWithTax: Double? = null,
    val orderTotalWithoutTax: Double? = null,
    val orderTotalwoTaxShipping: Double? = null,
    val orderId: String? = null,
    val paymentMethod: String? = null,
    val products: List<Products>? = null,
    val revenue: Double? = null,
    val shipping: Double? = null,
    val shippingMethod: String? = null,
    val skus: List<String>? = null,
    val subTotal: Double? = null,
    val tax: Double? = null,
    val total: Double? = null,
    val totalQty: Int? = null,
    val firstName: String? = null,
    val userId: String? = null,
    val hasGiftCard: Boolean? = null,
    val fulfillmentType: String? = null,
    val pickupStoreId: String? = null,
    val pickupLocationName: String? = null,
    val pickupItemsQuantity: Int? = null,
)
