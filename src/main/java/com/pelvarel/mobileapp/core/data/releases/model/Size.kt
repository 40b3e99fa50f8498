/*
 * Serializable size with EU, UK and US values; every field defaults to null when its key is
 * absent.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.Serializable

@Serializable
data class Size(
    val eu: String? = null,
    val legacySizeCode: String? = null,
    val participating: List<String>? = null,
    val uk: String? = null,
    val us: String? = null,
    val selectedRegion:String? = null
)
