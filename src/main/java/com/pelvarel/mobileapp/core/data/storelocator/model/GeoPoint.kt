/*
 * Serializable coordinate pair; either value stays null when missing from the input.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

import kotlinx.serialization.Serializable

@Serializable
data class GeoPoint(
    val latitude: Double? = null,
    val longitude: Double? = null,
)
