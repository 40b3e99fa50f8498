package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The variant's schema arrives as a JSON string and is decoded by NetworkLayoutSchemaSerializer.
 */
@Serializable
public data class NetworkLayoutVariant(
    @Serializable(with = NetworkLayoutSchemaSerializer::class)
    val layoutVariantSchema: LayoutSchemaModel,
    val instanceGuid: String,
    val token: String,
)
