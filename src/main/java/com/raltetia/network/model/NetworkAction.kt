/*
 * Serializable enum without SerialName annotations, so wire values match constant names exactly.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public enum class NetworkAction {
    Url,
    CaptureOnly,
}
