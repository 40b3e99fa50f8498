/*
 * Holds a selected size, given in EU, UK and US forms plus region, as serializable data.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any of these keys is absent.
 */
@Serializable
data class SelectedSize(
    val eu: String? = null,
    val legacySizeCode: String? = null,
    val participating: List<String?>? = null,
    val selectedRegion: String? = null,
    val uk: String? = null,
    val us: String? = null
)
