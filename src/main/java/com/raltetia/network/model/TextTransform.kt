/*
 * Text case transforms, serialized by the lowercase names below.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextTransform {
    @SerialName("capitalize")
    Capitalize,
    @SerialName("uppercase")
    Uppercase,
    @SerialName("lowercase")
    Lowercase,
    /**
     * An explicit value, distinct from an absent transform.
     */
    @SerialName("none")
    None,
}
