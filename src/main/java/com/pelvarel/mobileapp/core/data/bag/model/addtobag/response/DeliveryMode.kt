package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so kotlinx.serialization treats each key as
 * optional; callers must null-check flags such as rush and selected before use.
 */
@Serializable
data class DeliveryMode(
    val deliveryCost: DeliveryCost? = null,
    val deliveryModeCode: String? = null,
    val description: String? = null,
    val estimatedDay: String? = null,
    val freeShipping: Boolean? = null,
    val name: String? = null,
    val quantityAmount: QuantityAmount? = null,
    val rush: Boolean? = null,
    val selected: Boolean? = null
)
