package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the default state is required; other states are null when absent from JSON.
 */
@Serializable
public data class BasicStateStylingBlock<T>(
    @SerialName("default")
    val defaultState: T,
    val pressed: T? = null,
    val hovered: T? = null,
    val focussed: T? = null,
    val disabled: T? = null,
) {
    // Block with only the default state set to the given enum value.
    @Suppress("UNCHECKED_CAST")
    constructor(defaultState: Enum<*>) : this(defaultState as T, null, null, null, null)
}
