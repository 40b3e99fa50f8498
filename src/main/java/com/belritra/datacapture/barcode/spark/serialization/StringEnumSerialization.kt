package com.belritra.datacapture.barcode.spark.serialization

/**
 * Reads an enum from its JSON string: the constant's name in camel case ("worldFacing") or as
 * written ("WORLD_FACING"). Only the given values are known.
 */
open class StringEnumDeserializer<T : Enum<T>>(private val values: Array<T>) {

    fun fromJson(json: String): T {
        val key = json.replace("_", "")
        return values.firstOrNull { it.name.replace("_", "").equals(key, ignoreCase = true) }
            ?: throw IllegalArgumentException("Unknown value '$json', expected one of ${values.joinToString { toJsonName(it) }}")
    }
}

/** Writes an enum as its JSON string: the constant's name in camel case ("WORLD_FACING" → "worldFacing"). */
open class StringEnumSerializer {

    fun toJson(value: Enum<*>): String = toJsonName(value)
}

internal fun toJsonName(value: Enum<*>): String =
    value.name.lowercase().split('_').mapIndexed { i, part ->
        if (i == 0) part else part.replaceFirstChar { it.uppercase() }
    }.joinToString("")
