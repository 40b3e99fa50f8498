/*
 * Serializable model of one store from the store locator; every property is nullable and defaults
 * to null, so fields absent from the payload decode as null.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

import kotlinx.serialization.Serializable

@Serializable
data class Store(
    val address: Address? = null,
    val classification: Classification? = null,
    val displayName: String? = null,
    val favStore: Boolean? = null,
    val formattedDistance: String? = null,
    val geoPoint: GeoPoint? = null,
    val id: String? = null,
    val name: String? = null,
    val skusProcedures: List<SkusProcedure>? = null,
    val storeNumber: String? = null
)
