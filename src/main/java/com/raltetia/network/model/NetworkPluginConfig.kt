/*
 * Holds a plugin instance's serializable configuration. The outer layout schema is encoded by a
 * dedicated serializer instead of the generated one.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPluginConfig(
    val instanceGuid: String,
    val token: String,
    @Serializable(with = RootSchemaModelSerializer::class)
    val outerLayoutSchema: RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>,
    val slots: List<NetworkSlotLayout>,
)
