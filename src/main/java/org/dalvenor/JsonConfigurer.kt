package org.dalvenor

import kotlinx.serialization.json.JsonBuilder

/**
 * The Json settings of the log upload (TokenManager.buildPayload): defaults are encoded, so every payload carries
 * its schema version ("1" of LogPayload) and every entry its timestamp.
 */
object JsonConfigurer {
    val instance: JsonBuilder.() -> Unit = {
        encodeDefaults = true
    }
}
