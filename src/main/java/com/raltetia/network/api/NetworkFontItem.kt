/*
 * Serializable entry naming one font and the URL it comes from.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

/**
 * A missing style becomes Normal, but an explicit null style stays null.
 */
@Serializable
data class NetworkFontItem(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: NetworkFontItemStyle? = NetworkFontItemStyle.Normal,
    val fontWeight: String = "0",
    val fontPostScriptName: String? = null,
)
