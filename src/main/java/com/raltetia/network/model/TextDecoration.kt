/*
 * Text decoration kinds, serialized by their lowercase names.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextDecoration {
    @SerialName("underline")
    Underline,

    /**
     * Its serial form is hyphenated, unlike the constant name.
     */
    @SerialName("strike-through")
    StrikeThrough,

    @SerialName("none")
    None
}
