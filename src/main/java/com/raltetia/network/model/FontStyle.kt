/*
 * Maps font slant to the JSON strings "normal" and "italic" during serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class FontStyle {
    @SerialName("normal")
    Normal,
    @SerialName("italic")
    Italic,
}
