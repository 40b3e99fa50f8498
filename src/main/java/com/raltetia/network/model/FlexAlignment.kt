/*
 * Maps four alignment values to the serialized strings center, flex-start, flex-end and stretch;
 * FlexChildStylingProperties uses it for alignSelf.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FlexAlignment {
    @SerialName("center")
    Center,

    @SerialName("flex-start")
    FlexStart,

    @SerialName("flex-end")
    FlexEnd,

    @SerialName("stretch")
    Stretch,
}
