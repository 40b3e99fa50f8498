/*
 * Describes a store with its address, classification, geographic point, names, id and store number
 * as a kotlinx serializable value.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import com.pelvarel.mobileapp.core.data.storelocator.model.Address
import com.pelvarel.mobileapp.core.data.storelocator.model.Classification
import com.pelvarel.mobileapp.core.data.storelocator.model.GeoPoint
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so decoding accepts input that omits any of these
 * keys, and the class can be built with no arguments.
 */
@Serializable
data class SelectedStore(
    val address: Address? = null,
    val classification: Classification? = null,
    val displayName: String? = null,
    val geoPoint: GeoPoint? = null,
    val id: String? = null,
    val name: String? = null,
    val storeNumber: String? = null
)
