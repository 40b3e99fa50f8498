/*
 * Serializable address record; every field is nullable and defaults to null, so input lacking any
 * key still decodes.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val id: String? = null,
    val internationalPrefix: String? = null,
    val line1: String? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val town: String? = null
)
