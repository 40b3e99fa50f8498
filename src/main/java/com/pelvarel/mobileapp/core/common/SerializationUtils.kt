/*
 * Encodes and decodes values through one shared Json instance and a serializer the caller
 * supplies.
 */
package com.pelvarel.mobileapp.core.common

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

object SerializationUtils {
    @OptIn(ExperimentalSerializationApi::class)
    val json = Json {
        // Null properties are left out of the output instead of written as null.
        explicitNulls = false
        // Properties still at their default values are written anyway.
        encodeDefaults = true
    }

    fun <T> deserialize(json: String, serializer: KSerializer<T>): T {
        return this.json.decodeFromString(serializer, json)
    }

    fun <T> serialize(value: T, serializer: KSerializer<T>): String {
        return json.encodeToString(serializer, value)
    }

}
