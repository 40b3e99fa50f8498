/*
 * Deserializable size record holding EU, UK and US values; any missing key decodes to null, or to
 * an empty participating list.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.Serializable

@Serializable
data class Size(
    val eu: String? = null,
    val legacySizeCode: String? = null,
    val participating: List<String> = emptyList(),
    val uk: String? = null,
    val us: String? = null
)
