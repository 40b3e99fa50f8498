/*
 * Serializable URL pair where light is required and dark is null when omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkThemeUrl(
    public val light: String,
    public val dark: String? = null,
)
