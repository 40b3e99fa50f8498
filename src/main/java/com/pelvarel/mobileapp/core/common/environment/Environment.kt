/*
 * Serializable value describing one backend target, where only baseUrl and environmentType lack
 * defaults, so every other field may be omitted.
 */
package com.pelvarel.mobileapp.core.common.environment

import kotlinx.serialization.Serializable

@Serializable
data class Environment(
    val id: String = "",
    val name: String = "",
    val baseUrl: String,
    val environmentType: EnvironmentType,
    val isPreset: Boolean = false,
    val isEURegion: Boolean = false,
    val fastlyQaNaBaseUrl: String = "",
)
