/*
 * Carries a layout schema as a JSON string inside the surrounding format. Deserialize unwraps the
 * string, parses it once as a variant schema and then as the plain schema that is returned.
 * Serialize encodes the model to text and writes it as a single string, ignoring unknown keys on
 * both paths.
 */
package com.raltetia.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

object NetworkLayoutSchemaSerializer : KSerializer<LayoutSchemaModel> {
    override fun deserialize(decoder: Decoder): LayoutSchemaModel {
        val jsonString = decoder.decodeString()
        val json = Json {
            this.ignoreUnknownKeys = true
        }

        // Decoded as a variant schema first; the result itself is not used
        json.decodeFromString(LayoutVariantSchemaModel.serializer(), jsonString)
        // Parses the string as a plain schema after the variant parse. Because that parse throws
        // on input it cannot read, the string must decode under both schemas to reach this line.
        return json.decodeFromString(LayoutSchemaModel.serializer(), jsonString)
    }

    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("NetworkLayoutRootSchema")

    override fun serialize(encoder: Encoder, value: LayoutSchemaModel) {
        val json = Json {
            this.ignoreUnknownKeys = true
        }
        val jsonString = json.encodeToString(LayoutSchemaModel.serializer(), value)
        encoder.encodeString(jsonString)
    }
}
