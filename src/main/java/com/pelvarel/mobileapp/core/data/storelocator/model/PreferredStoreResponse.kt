/*
 * Serializable store record holding address, coordinates, phone, status and identifiers.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding fails if any field is missing or null.
 */
@Serializable
data class PreferredStoreResponse(
    val city: String,
    val country: String,
    val division: String,
    val isocodeShort: String,
    val latitude: Double,
    val line1: String,
    val line2: String,
    val longitude: Double,
    val name: String,
    val phone: String,
    val state: String,
    val status: String,
    val storeId: String,
    val zipcode: String
)
