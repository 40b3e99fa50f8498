/*
 * Nine background image anchor positions, each encoded under its lowercase SerialName.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BackgroundImagePosition {
    @SerialName("top") Top,
    @SerialName("right") Right,
    @SerialName("bottom") Bottom,
    @SerialName("left") Left,
    @SerialName("center") Center,

    /**
     * Corner positions combine two edges, and their encoded names put the vertical edge first.
     */
    @SerialName("top-right") TopRight,
    @SerialName("top-left") TopLeft,
    @SerialName("bottom-left") BottomLeft,
    @SerialName("bottom-right") BottomRight,
}
