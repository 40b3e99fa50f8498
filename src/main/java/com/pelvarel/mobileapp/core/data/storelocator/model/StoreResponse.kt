package com.pelvarel.mobileapp.core.data.storelocator.model

import kotlinx.serialization.Serializable

/**
 * One store of a store search. Text fields may be absent; coordinates, phone, status and the two
 * availability flags fall back to zero, "" and false.
 */
@Serializable
data class StoreResponse(
    val storeNumber: String? = null,
    val storeName: String? = null,
    val formattedAddress: String? = null,
    val formattedDistance: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val phone: String = "",
    val status: String = "",
    val eligibleForBopis: Boolean = false,
    val productAvailable: Boolean = false,
    val deliveryMode: DeliveryMode? = null,
) {
    /** The delivery mode a store offers for the item, by code and display name. */
    @Serializable
    data class DeliveryMode(
        val code: String? = null,
        val name: String? = null,
    )
}
