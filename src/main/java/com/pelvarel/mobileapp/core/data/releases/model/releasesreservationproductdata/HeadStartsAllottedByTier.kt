/*
 * Holds three optional integers that kotlinx.serialization reads from the JSON keys X1, X2 and X3.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key that is absent decodes as null.
 */
@Serializable
data class HeadStartsAllottedByTier(
    @SerialName("X1")
    val x1: Int? = null,
    @SerialName("X2")
    val x2: Int? = null,
    @SerialName("X3")
    val x3: Int? = null
)
