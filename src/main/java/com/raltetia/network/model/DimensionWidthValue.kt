/*
 * A width is modelled as one of three serializable variants, and the serialized name ("fit",
 * "fixed" or "percentage") selects the variant when decoding. Each variant holds a single value
 * and overrides equals, hashCode and toString by hand, so equality depends only on that value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Discriminates the style type of a dimension.
 */
@Serializable
sealed class DimensionWidthValue {

    @SerialName("fit")
    @Serializable
    class Fit(
        @Required
        val value: DimensionWidthFitValue = DimensionWidthFitValue.FitWidth,
    ) : DimensionWidthValue() {
        override fun equals(other: Any?) =
            this === other || (
                other is Fit &&
                    value == other.value
                )

        override fun hashCode() = value.hashCode()
        override fun toString() =
            "Fit(" +
                "value=$value" +
                ")"
    }

    @SerialName("fixed")
    @Serializable
    class Fixed(
        val value: Float,
    ) : DimensionWidthValue() {
        /**
         * compareTo makes two NaN values equal and keeps 0.0 and -0.0 distinct, which matches how
         * Float.hashCode groups values.
         */
        override fun equals(other: Any?) =
            this === other || (
                other is Fixed &&
                    value.compareTo(other.value) == 0
                )

        override fun hashCode() = value.hashCode()
        override fun toString() =
            "Fixed(" +
                "value=$value" +
                ")"
    }

    @SerialName("percentage")
    @Serializable
    class Percentage(
        val value: Float,
    ) : DimensionWidthValue() {
        override fun equals(other: Any?) =
            this === other || (
                other is Percentage &&
                    value.compareTo(other.value) == 0
                )

        override fun hashCode() = value.hashCode()
        override fun toString() =
            "Percentage(" +
                "value=$value" +
                ")"
    }
}
