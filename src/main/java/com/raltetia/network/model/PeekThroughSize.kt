/*
 * Size given either as a fixed or a percentage float value.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding picks the subclass by its serial name, Fixed or Percentage.
 */
@Serializable
sealed class PeekThroughSize {
    @Serializable
    @SerialName("Fixed")
    data class Fixed(
        val value: Float
    ) : PeekThroughSize()

    @Serializable
    @SerialName("Percentage")
    data class Percentage(
        val value: Float
    ) : PeekThroughSize()
}
