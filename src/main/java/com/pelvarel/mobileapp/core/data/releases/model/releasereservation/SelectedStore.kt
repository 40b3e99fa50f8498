/*
 * Holds a chosen store as a serializable record whose fields are all nullable.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding succeeds when its key is absent.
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
