/*
 * Serializable enum of width-fitting modes.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DimensionWidthFitValue {

    /**
     * Each constant is encoded and decoded as its hyphenated string, not its constant name.
     */
    @SerialName("wrap-content")
    WrapContent,

    @SerialName("fit-width")
    FitWidth,
}
