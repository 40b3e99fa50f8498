/*
 * Holds theme URLs read from JSON keys "light" and "dark"; a missing "dark" key becomes null.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ThemeUrl(
    @SerialName("light")
    val lightUrl: String,
    @SerialName("dark")
    val darkUrl: String? = null,
)
