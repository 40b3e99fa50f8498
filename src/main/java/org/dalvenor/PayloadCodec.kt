/*
 * Turns objects into a transport string and back: Gson JSON, XORed with a repeating key, then
 * Base64. encodeObject uses a fixed built-in key and Base64 without line breaks. decodeWithKey
 * reverses the steps with a caller-supplied key and URL-safe Base64, returning null on any
 * failure.
 */
package org.dalvenor

import android.util.Base64
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.math.min

@Instrumented
object PayloadCodec {
    fun encodeObject(value: Any?): String {
        val jsonString: String = GsonInstrumentation.toJson(Gson(), value)
        val key = "PAYLOAD_KEY_PLACEHOLDER"
        val xored: ByteArray = xorBytes(jsonString, key)
        return Base64.encodeToString(xored, Base64.NO_WRAP)
    }

    fun decodeWithKey(input: String, key: String): String? {
        return try {
            // The decoded bytes are read as UTF-8 text before the XOR step, so xorBytes re-encodes
            // them.
            val base64Bytes = Base64.decode(input.toByteArray(Charsets.UTF_8), Base64.URL_SAFE)
            val xoredJson = String(base64Bytes, Charsets.UTF_8)

            // Take up to the first 36 chars of the key
            val keyLength = min(36, xoredJson.length)
            // The key must cover the first min(36, length) characters; a shorter key gives null
            // instead of a partial decode.
            if (key.length < keyLength) return null
            val keyStr = key.slice(0 until keyLength)

            // XOR decode using that key
            val decodedBytes = xorBytes(xoredJson, keyStr)

            String(decodedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The key repeats over the input: with a 3-byte key, source byte 3 uses key byte 0 because 3 %
     * 3 = 0.
     */
    fun xorBytes(plain: String, key: String): ByteArray {
        val keyBytes = key.toByteArray()
        val sourceBytes = plain.toByteArray()
        return sourceBytes.mapIndexed { i, b ->
            (b.toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
        }.toByteArray()
    }
}
