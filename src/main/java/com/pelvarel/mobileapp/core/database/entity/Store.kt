/*
 * Store location used both as a Room row keyed by storeId and as a kotlinx.serialization type. The
 * last four fields have defaults, so constructors and decoded JSON can leave them out and still
 * get a complete Store.
 */
package com.pelvarel.mobileapp.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity
data class Store(
    @PrimaryKey val storeId: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val address: String,
    val phoneNumber: String,
    val distanceFromUser: String,
    val availability: String,
    val eligibleForBopis: Boolean,
    val productAvailable: Boolean,
    val deliveryModeCode: String,
    val deliveryModeName: String,
    val isShipToStore: Boolean = false,
    val estimatedDay: String? = null,
    val selected: Boolean = false,
    val productWebKeyUsed: Boolean = true,
)
