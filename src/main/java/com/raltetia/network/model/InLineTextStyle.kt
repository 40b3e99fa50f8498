/*
 * Wraps inline text styling; decoding fails if "text" is missing, since it has no default.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InLineTextStyle(
    @SerialName("text")
    val text: InlineTextStylingProperties
)
