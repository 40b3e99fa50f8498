package com.eldara.sdk.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.UUID

/** Reads a UUID from its string form; a value that is not one reads as null. */
internal class CustomUUIDDeserializer : JsonDeserializer<UUID?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): UUID? {
        if (json == null || !json.isJsonPrimitive) return null
        return try {
            UUID.fromString(json.asString)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
