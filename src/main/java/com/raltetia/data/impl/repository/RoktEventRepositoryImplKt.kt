/*
 * Derives the key used to deduplicate events, leaving out instanceGuid and metadata so timestamps
 * don't affect it.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventRequestModel
import java.security.MessageDigest

// SHA-256 hex digest of the event's identifying fields
fun EventRequestModel.getHashString(): String {
    // The fields' string forms are joined with no separator.
    val concatenatedString = "$sessionId$eventType$parentGuid$token$pageInstanceGuid$objectDataModel$attributes"
    val bytes = MessageDigest.getInstance("SHA-256").digest(concatenatedString.toByteArray())
    // Each byte becomes two lowercase hex digits, giving 64 characters.
    return bytes.joinToString("") { "%02x".format(it) }
}
