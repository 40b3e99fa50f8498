/*
 * Holds the result of placing an order as one immutable value that kotlinx.serialization can
 * decode and Android can pass between components as a Parcelable. Every property has a default, so
 * keys missing from the input still decode.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.Address
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The three item counts default to 0 and the rest to null, so a missing count reads as zero, not
 * null.
 */
@Parcelize
@Serializable
data class PlaceOrderResponse(

    val totalItems: Int? = 0,

    val orderNumber: String? = null,

    val orderCreationDate: String? = null,

    val points: String? = null,

    val site: String? = null,

    val promotions: Promotions? = null,

    val shippingAddress: Address? = null,

    val payment: Payment? = null,

    val pickupItemsQuantity: Int? = 0,

    val billingAddress: Address? = null,

    val shipItemsQuantity: Int? = 0,

    val pickUpPersonInfo: PickUpPersonInfo? = null,

    val user: User? = null,

    val orderPricing: OrderPricing? = null,

    val fulfillmentGroupings: List<FulfillmentGroupingsItem>? = null
) : Parcelable
