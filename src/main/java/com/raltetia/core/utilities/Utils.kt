/*
 * Stateless helpers: an order-independent SHA-256 hex key for a map, a UTC timestamp formatter,
 * hex color parsing to packed ARGB ints, two string cleanups, and a one-line description of an
 * error.
 */
package com.raltetia.core.utilities

import retrofit2.HttpException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object Utils {
    fun computeHash(metrics: Map<String, Any>): String {
        // Sorting by key makes the digest independent of the map's iteration order; each value
        // contributes its toString().
        val concatenatedString = metrics.entries.sortedBy { it.key }
            .joinToString("") { "${it.key}:${it.value}" }

        val messageDigest = MessageDigest.getInstance("SHA-256")
        val hashBytes = messageDigest.digest(concatenatedString.toByteArray())
        // Each byte becomes two lowercase hex digits, so the result is always 64 characters long.
        return hashBytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * A file-name-safe key for a set of attributes: the hash of its entries, independent of their
     * order.
     */
    fun attributesKey(attributes: Map<String, String>): String = computeHash(attributes)

    /**
     * Returns a new instance on each call, since SimpleDateFormat is not thread-safe; the trailing
     * Z is a literal, matched by the UTC zone.
     */
    fun createUtcDateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    fun parseHexColor(hexColor: String): Int {
        require(hexColor.isNotEmpty() && hexColor[0] == '#') {
            "Invalid hex color format: $hexColor"
        }
        val hex = hexColor.substring(1)
        // Short forms double each digit: "#abc" becomes "ffaabbcc", and "#8abc" becomes
        // "88aabbcc". The 4- and 8-digit forms put alpha first.
        val expanded = when (hex.length) {
            3 -> "ff" + hex.map { "$it$it" }.joinToString("")
            6 -> "ff$hex"
            8 -> hex
            4 -> hex.map { "$it$it" }.joinToString("")
            else -> throw IllegalArgumentException("Invalid hex color length: ${hex.length}")
        }
        // Parsed as Long because "ff……" exceeds Int.MAX_VALUE; toInt keeps the low 32 bits, so
        // "ff000000" yields -16777216. Non-hex digits throw NumberFormatException.
        return expanded.toLong(16).toInt()
    }

    fun capitalize(text: String) =
        if (text.length > 0) text.replaceFirstChar {
            if (Character.isLowerCase(it)) it.titlecase(Locale.ENGLISH) else it.toString()
        } else text

    fun filterAscii(input: String): String {
        val filteredBuilder = StringBuilder()

        for (char in input) {
            // Drops every non-ASCII code unit, including both halves of a surrogate pair.
            if (char.code in 0..127) {
                filteredBuilder.append(char)
            }
        }

        return filteredBuilder.toString()
    }

    /**
     * For HTTP errors, reports the status, message and error body, and reading the body consumes
     * it. Other errors get toString plus stack frames.
     */
    fun describeThrowable(e: Throwable) = if (e is HttpException) {
        val message = e.message()
        val code = e.code()
        val errorMessage = e.response()?.errorBody()?.string()
        "ErrorCode: $code, Message: $message, Body: $errorMessage"
    } else {
        val stackTrace = e.stackTrace.contentToString()
        "$e, Stacktrace: $stackTrace"
    }
}
