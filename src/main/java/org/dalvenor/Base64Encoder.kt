/*
 * Wraps the standard Kotlin Base64 encoder so callers get a padded, standard-alphabet string from
 * raw bytes.
 */
package org.dalvenor

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object Base64Encoder {
    @OptIn(ExperimentalEncodingApi::class)
    fun toBase64String(bytes: ByteArray): String {
        return Base64.encode(bytes)
    }
}
