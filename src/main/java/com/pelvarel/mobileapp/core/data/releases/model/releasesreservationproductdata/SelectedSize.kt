/*
 * Carries one size as EU, UK and US values, plus a legacy code, selected region and participating
 * entries.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input with absent keys still decodes.
 */
@Serializable
data class SelectedSize(
    val eu: String? = null,
    val legacySizeCode: String? = null,
    val participating: List<String> = emptyList(),
    val selectedRegion: String? = null,
    val uk: String? = null,
    val us: String? = null,
)
