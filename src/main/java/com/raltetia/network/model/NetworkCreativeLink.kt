/*
 * Serializable link with a url and a title; neither has a default, so both are required.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeLink(
    val url: String,
    val title: String,
)
