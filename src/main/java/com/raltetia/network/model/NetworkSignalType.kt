/*
 * Enumerates signal types, which kotlinx serialization encodes by their constant names.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkSignalType {
    SignalResponse,

    SignalGatedResponse,
}
