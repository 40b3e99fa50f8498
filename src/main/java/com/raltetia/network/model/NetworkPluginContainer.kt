/*
 * Wraps one plugin in a serializable object under the key plugin.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPluginContainer(val plugin: NetworkPlugin)
