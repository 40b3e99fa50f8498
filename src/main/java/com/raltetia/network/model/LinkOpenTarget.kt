/*
 * Serializable enum for where a link opens; wire strings are lowercase, constants capitalized.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LinkOpenTarget {
    @SerialName("internally")
    Internally,

    @SerialName("externally")
    Externally,
}
