/*
 * Holds the data sent to place an order: addresses, payment, contact email, user info and consent
 * flags, serialized with kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderrequest

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers set only what their checkout needs; whether nulls are
 * written out depends on the Json settings.
 */
@Serializable
data class PlaceOrderRequest(
    val shippingAddress: CartAddress? = null,
    val checkoutType: String? = null,
    val billingAddress: CartAddress? = null,
    val sid: String? = null,
    val payment: Payment? = null,
    val isNoChargeOrder: Boolean? = null,
    val email: String? = null,
    val optIn: Boolean? = null,
    val userInfo: UserInfo? = null,
    val termsAndCondition: Boolean? = null,
    val siteId: String? = null,
)
