/*
 * Holds an order's summary amounts, mostly as preformatted nullable strings, plus counts and
 * delivery flags, in one immutable value that kotlinx.serialization can encode and decode.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds with any field absent: missing values become
 * null, false or an empty list, except fromBagScreen, which becomes true.
 */
@Serializable
data class OrderSummaryUIObject (
    val orderSubTotalValue: String? = null,
    val orderTotalItems: Int? = null,
    val flxCashValue: String? = null,
    val discountsValue: String? = null,
    val shippingFormattedValue: String? = null,
    val shippingValue: Double? = null,
    val orderTaxValue: String? = null,
    val orderTotalText: String? = null,
    val orderTotalValue: String? = null,
    val promoCodeValue: String? = null,
    val fromBagScreen : Boolean = true,
    val appliedCoupons: List<String> = listOf(),
    val giftCardAmount: String? = null,
    val hasStorePickUpItem: Boolean = false,
    val hasShipToMeItems : Boolean = false,
    val selectedDeliveryModeCode: String? = null,
    val hasShippingAddress: Boolean = false
)
