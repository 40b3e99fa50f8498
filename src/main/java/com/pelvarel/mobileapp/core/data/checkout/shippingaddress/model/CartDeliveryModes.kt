/*
 * Holds one cart delivery option as plain serializable data, with its cost kept as a nested
 * CartTotalsPrice.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that leaves out any
 * key without failing.
 */
@Serializable
data class CartDeliveryModes(
    val name: String? = null,
    val description: String? = null,
    val estimatedDay: String? = null,
    val freeShipping: Boolean? = null,
    val rush: Boolean? = null,
    val deliveryCost: CartTotalsPrice? = null,
    val selected: Boolean? = null,
    val deliveryModeCode: String? = null,
)
