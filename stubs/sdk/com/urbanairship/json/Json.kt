// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class JsonException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** A JSON value: null, a string, number or boolean, a [JsonList] or a [JsonMap]. */
class JsonValue private constructor(val value: Any?) {
    val isNull: Boolean get() = value == null
    val string: String? get() = value as? String

    fun optString(): String = string ?: ""

    fun requireString(): String = string ?: throw JsonException("Expected a string: $this")

    fun optMap(): JsonMap = value as? JsonMap ?: JsonMap.EMPTY_MAP

    fun requireMap(): JsonMap = value as? JsonMap ?: throw JsonException("Expected a map: $this")

    fun optList(): JsonList = value as? JsonList ?: JsonList.EMPTY_LIST

    override fun equals(other: Any?): Boolean = other is JsonValue && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = when (value) {
        null -> "null"
        is String -> JSONObject.quote(value)
        else -> value.toString()
    }

    companion object {
        @JvmField
        val NULL = JsonValue(null)

        /** Wraps strings, numbers, booleans, maps, collections, arrays and org.json values; others as their text. */
        @JvmStatic
        fun wrap(value: Any?): JsonValue = when (value) {
            null, JSONObject.NULL -> NULL
            is JsonValue -> value
            is String, is Boolean, is Number -> JsonValue(value)
            is JsonMap, is JsonList -> JsonValue(value)
            is JSONObject -> JsonValue(JsonMap(value.keys().asSequence().associateWith { wrap(value.opt(it)) }))
            is JSONArray -> JsonValue(JsonList((0 until value.length()).map { wrap(value.opt(it)) }))
            is Map<*, *> -> JsonValue(JsonMap(value.entries.associate { (k, v) -> k.toString() to wrap(v) }))
            is Collection<*> -> JsonValue(JsonList(value.map { wrap(it) }))
            is Array<*> -> JsonValue(JsonList(value.map { wrap(it) }))
            else -> JsonValue(value.toString())
        }

        @JvmStatic
        fun parseString(json: String?): JsonValue {
            if (json.isNullOrEmpty()) return NULL
            return try {
                wrap(JSONTokener(json).nextValue())
            } catch (e: JSONException) {
                throw JsonException("Unable to parse string", e)
            }
        }
    }
}

class JsonMap(val map: Map<String, JsonValue>) : Iterable<Map.Entry<String, JsonValue>> {
    fun get(key: String): JsonValue? = map[key]

    fun opt(key: String): JsonValue = map[key] ?: JsonValue.NULL

    override fun iterator(): Iterator<Map.Entry<String, JsonValue>> = map.entries.iterator()

    override fun equals(other: Any?): Boolean = other is JsonMap && other.map == map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.entries.joinToString(",", "{", "}") { (k, v) -> JSONObject.quote(k) + ":" + v }

    companion object {
        @JvmField
        val EMPTY_MAP = JsonMap(emptyMap())
    }
}

class JsonList(val list: List<JsonValue>) : Iterable<JsonValue> {
    override fun iterator(): Iterator<JsonValue> = list.iterator()

    override fun equals(other: Any?): Boolean = other is JsonList && other.list == list

    override fun hashCode(): Int = list.hashCode()

    override fun toString(): String = list.joinToString(",", "[", "]")

    companion object {
        @JvmField
        val EMPTY_LIST = JsonList(emptyList())
    }
}
