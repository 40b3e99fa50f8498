/*
 * Holds a serializable level with an optional minimum value string and an optional title.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.Serializable

@Serializable
data class CurrentLevel(
    val minValue: String?,
    val title: String?
)
