package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds the default styling properties for a component that has no state.
 *
 * @param T The data class containing the style properties.
 * @property defaultValue The default styles, serialized as "default".
 */
@Serializable
public data class StatelessStylingBlock<T>(
    @SerialName("default")
    val defaultValue: T,
)
