/*
 * Carries a placed order's pricing totals, decodable by kotlinx.serialization and passable between
 * Android components as a Parcelable.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without error; the gift card and
 * tax-inclusive totals use their own types instead of TotalPrice.
 */
@Parcelize
@Serializable
public data class OrderPricing(
    val totalTax: TotalPrice? = null,
    val totalPrice: TotalPrice? = null,
    val totalBalanceWithTax: TotalPrice? = null,
    val totalDiscounts: TotalPrice? = null,
    val totalAmountDeductedFromGiftcard: TotalAmountDeductedFromGiftcard? = null,
    val totalPriceWithTax: TotalPriceWithTax? = null,
    val subTotal: TotalPrice? = null,
    val totalBalanceWithoutTax: TotalPrice? = null,
    val subTotalWithTax: TotalPrice? = null,
    val deliveryCost: TotalPrice? = null,
    val totalLoyaltyDiscount: TotalPrice? = null
) : Parcelable
