/*
 * Maps vertical text positions to the lowercase JSON strings given by each SerialName.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class FontBaselineAlignment {
    @SerialName("super")
    Super,
    @SerialName("sub")
    Sub,
    @SerialName("baseline")
    Baseline,
}
