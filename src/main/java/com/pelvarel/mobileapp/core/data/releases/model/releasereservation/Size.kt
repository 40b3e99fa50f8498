/*
 * Describes one size in EU, UK and US notation plus a legacy code and a participating list,
 * decoded by kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing JSON key decodes to null instead of failing.
 */
@Serializable
data class Size(
    val eu: String? = null,
    val legacySizeCode: String? = null,
    val participating: List<String?>? = null,
    val uk: String? = null,
    val us: String? = null,
)
