/*
 * Enumerates hiding modes, encoded under lowercase names.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class WhenHidden {
    /**
     * Encoded data uses these serial names, not the Kotlin constant names.
     */
    @SerialName("visually")
    Visually,
    @SerialName("functionally")
    Functionally
}
