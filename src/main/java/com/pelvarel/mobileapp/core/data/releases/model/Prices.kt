/*
 * Serializable price holder; us decodes to null when its key is absent.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.Serializable

@Serializable
data class Prices(
    val us: Double? = null
)
