/*
 * Defines a serializable record of an experience's impression-reporting fields; every field has a
 * default, so absent keys decode without error.
 */
package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

/**
 * Property names serve verbatim as serial keys; experience_id alone accepts null yet defaults to
 * 0L.
 */
@Serializable
data class ImpressionReporting(
    val is_control: Boolean = false,
    val has_targets: Boolean = false,
    val tags: List<String> = listOf(),
    val experience_type: String = "",
    val experience_name: String = "",
    val experience_id: Long? = 0L,
    val experience_label: String = "",
    val variant_label: String = "",
    val control_allocation : Double = 0.0
)
