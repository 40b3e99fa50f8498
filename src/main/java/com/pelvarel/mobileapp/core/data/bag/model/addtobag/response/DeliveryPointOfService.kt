package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import kotlinx.serialization.Serializable

/**
 * The store a cart item is picked up at; every field may be absent.
 */
@Serializable
data class DeliveryPointOfService(
    val address: Address? = null,
    val displayName: String? = null,
    val name: String? = null,
)
