/*
 * Border line styles, serialized as the lowercase names "solid" and "dashed".
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class BorderStyle {
    @SerialName("solid")
    Solid,

    @SerialName("dashed")
    Dashed
}
