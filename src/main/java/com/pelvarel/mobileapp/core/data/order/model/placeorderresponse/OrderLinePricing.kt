/*
 * Holds the price amounts of one order line, so they can be decoded with kotlinx.serialization and
 * passed between Android components as a Parcelable.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization treats each one as optional, and a
 * missing key decodes to null instead of failing.
 */
@Parcelize
@Serializable
data class OrderLinePricing(
    val unitPrice: UnitPrice? = null,
    val subTotalAmount: TotalPrice? = null,
    val totalAmount: TotalPrice? = null,
    val discountedTotalAmount: TotalPrice? = null,
    val discountAmount: TotalPrice? = null,
    val shippingAmount: ShippingAmount? = null,
    val taxAmount: TotalPrice? = null,
    val originalRetailPrice: OriginalRetailPrice? = null,
    val shippingTaxAmount: TotalPrice? = null,
) : Parcelable
