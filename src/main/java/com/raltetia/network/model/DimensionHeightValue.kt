/*
 * Represents a height as one of three polymorphic cases, told apart when serialized by the
 * discriminator names fit, fixed and percentage; Fit carries the enum value, the others a float.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DimensionHeightValue {
    @Serializable
    @SerialName("fit")
    data class Fit(val value: DimensionHeightFitValue) : DimensionHeightValue()

    @Serializable
    @SerialName("fixed")
    data class Fixed(val value: Float) : DimensionHeightValue()

    @Serializable
    @SerialName("percentage")
    data class Percentage(val value: Float) : DimensionHeightValue()
}
