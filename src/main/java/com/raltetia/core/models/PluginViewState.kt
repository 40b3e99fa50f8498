package com.raltetia.core.models

import kotlinx.serialization.Serializable

/**
 * What a plugin showed when it was left: the offer index, custom states and whether it was
 * dismissed. Cached per plugin so a later load can resume.
 */
@Serializable
public data class PluginViewState(
    val pluginId: String,
    val currentOfferIndex: Int = 0,
    val customStateMap: Map<String, Int> = emptyMap(),
    val offerCustomStateMap: Map<String, Map<String, Int>> = emptyMap(),
    val pluginDismissed: Boolean = false,
)
