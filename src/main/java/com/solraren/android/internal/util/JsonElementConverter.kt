/*
 * Recursively turns a nested Kotlin value into a kotlinx.serialization JsonElement, casting every
 * map key to String, so a map with a non-string key fails with ClassCastException.
 */
package com.solraren.android.internal.util

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Converts maps, booleans, numbers, strings and enums into a [JsonElement].
 */
fun toJsonElement(any: Any?): JsonElement = when (any) {
    // Null at any depth, including map values, becomes JsonNull; enums keep their toString text,
    // and any other type throws IllegalStateException.
    null -> JsonNull
    is Map<*, *> -> JsonObject(any.entries.associate { (key, value) -> key as String to toJsonElement(value) })
    is Boolean -> JsonPrimitive(any)
    is Number -> JsonPrimitive(any)
    is String -> JsonPrimitive(any)
    is Enum<*> -> JsonPrimitive(any.toString())
    else -> throw IllegalStateException("Can't serialize unknown type: $any")
}
