/*
 * Serializable image record with light and dark strings; none of its four fields has a default, so
 * decoding needs all of them.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeImage(
    val light: String,
    val dark: String,
    val alt: String,
    val title: String,
)
