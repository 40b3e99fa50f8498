/*
 * Maps the lowercase JSON strings hidden and visible onto the two Overflow values.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Overflow {
    @SerialName("hidden")
    Hidden,

    @SerialName("visible")
    Visible
}
