/*
 * Serializable holder for optional own and link styles; missing JSON keys decode as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RichTextTransitions(
    @SerialName("own")
    val own: RichTextStyle? = null,
    @SerialName("link")
    val link: InLineTextStyle? = null
)
