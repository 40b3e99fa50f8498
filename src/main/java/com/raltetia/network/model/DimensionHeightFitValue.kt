/*
 * Enum constants serialized as the strings wrap-content and fit-height instead of their Kotlin
 * names.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DimensionHeightFitValue {
    @SerialName("wrap-content")
    WrapContent,
    @SerialName("fit-height")
    FitHeight
}
