/*
 * Nests a root schema inside the outer format as one JSON string rather than a structured object.
 * serialize turns the model into JSON text with the LayoutSchemaModel-typed serializer and writes
 * it through encodeString, while deserialize reads that string back. Reading parses the text
 * twice, first as OuterLayoutSchemaModel and then as LayoutSchemaModel, and returns only the
 * second result. Each call builds its own Json that ignores unknown keys.
 */
package com.raltetia.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

object RootSchemaModelSerializer : KSerializer<RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>> {
    @Suppress("ObjectPropertyNaming")
    private val layoutSerializer = RootSchemaModel.serializer(
        LayoutSchemaModel.serializer(),
        LayoutDisplayPreset.serializer(),
        LayoutSettings.serializer()
    )

    @Suppress("ObjectPropertyNaming")
    private val outerLayoutSerializer = RootSchemaModel.serializer(
        OuterLayoutSchemaModel.serializer(),
        LayoutDisplayPreset.serializer(),
        LayoutSettings.serializer()
    )

    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("RootSchemaModel")

    override fun serialize(encoder: Encoder, value: RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>) {
        val json = Json { ignoreUnknownKeys = true }
        encoder.encodeString(json.encodeToString(layoutSerializer, value))
    }

    override fun deserialize(decoder: Decoder): RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings> {
        // The payload must be a string value holding JSON text, such as an escaped object, not a
        // nested structure.
        val input = decoder.decodeString()
        val json = Json { ignoreUnknownKeys = true }
        // Decoded only so that an invalid outer layout fails here; the result is not used
        val outerLayout =
            json.decodeFromString(outerLayoutSerializer, input)
        return json.decodeFromString(layoutSerializer, input)
    }
}
