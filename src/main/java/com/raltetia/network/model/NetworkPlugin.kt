/*
 * Serializable plugin record pairing an id, a name and a target element selector with a required
 * nested config object.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Suppress("DataClassShouldBeImmutable")
@Serializable
data class NetworkPlugin(
    val id: String,
    val name: String,
    val config: NetworkPluginConfig,
    val targetElementSelector: String,
)
