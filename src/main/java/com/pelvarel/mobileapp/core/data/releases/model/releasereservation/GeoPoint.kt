/*
 * Holds an optional latitude and longitude pair, where a coordinate missing from the input decodes
 * as null.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

@Serializable
data class GeoPoint(
    val latitude: Double? = null,
    val longitude: Double? = null
)
