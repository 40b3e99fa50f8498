/*
 * Declares one marker type that implements both the kotlin-logging Marker and the SLF4J Marker
 * interfaces.
 */
package io.github.oshai.kotlinlogging.slf4j.internal

import io.github.oshai.kotlinlogging.Marker

internal class Slf4jMarker : Marker, org.slf4j.Marker {
    override fun getName(): String {
        throw NullPointerException()
    }
}
