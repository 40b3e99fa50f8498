/*
 * Serializable icon descriptor carrying only one required name string.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkCreativeIcon(
    public val name: String,
)
