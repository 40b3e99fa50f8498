package org.dalvenor

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/** The text's UTF-8 bytes, gzip-compressed (the log upload's body before Base64). */
fun String.compressGzip(): ByteArray {
    val bytes = ByteArrayOutputStream()
    GZIPOutputStream(bytes).use { it.write(toByteArray(Charsets.UTF_8)) }
    return bytes.toByteArray()
}
