/*
 * Matches the first three FlexAlignment values and their serialized strings, but has no stretch
 * value.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FlexJustification {
    @SerialName("center")
    Center,

    @SerialName("flex-start")
    FlexStart,

    @SerialName("flex-end")
    FlexEnd,
}
