/*
 * Holds three optional counts under the serialized keys X1, X2 and X3; a key missing from the
 * input decodes as null.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeadStartsAllottedByTier(
    @SerialName("X1") val x1: Int? = null,
    @SerialName("X2") val x2: Int? = null,
    @SerialName("X3") val x3: Int? = null,
)
