/*
 * Serializable set of the three style values a font entry can declare.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkFontItemStyle {
    Normal,
    Bold,
    Italic,
}
