/*
 * Maps horizontal text alignment options to lowercase JSON strings, keeping start and end as
 * values distinct from left and right.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class FontJustification {
    @SerialName("left")
    Left,
    @SerialName("right")
    Right,
    @SerialName("center")
    Center,
    @SerialName("start")
    Start,
    @SerialName("end")
    End,
    @SerialName("justify")
    Justify,
}
