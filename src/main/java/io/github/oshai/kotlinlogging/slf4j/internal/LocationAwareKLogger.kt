/*
 * Adapts an SLF4J LocationAwareLogger to KLogger through the shared Slf4jLogger base, and exposes
 * the wrapped logger as underlyingLogger.
 */
package io.github.oshai.kotlinlogging.slf4j.internal

import io.github.oshai.kotlinlogging.DelegatingKLogger
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.SimpleMarker
import io.github.oshai.kotlinlogging.slf4j.toSlf4jMarker

import org.slf4j.Marker
import org.slf4j.spi.LocationAwareLogger

internal class LocationAwareKLogger(logger: LocationAwareLogger) :
    Slf4jLogger<LocationAwareLogger>(), KLogger, DelegatingKLogger<LocationAwareLogger> {
    override val underlyingLogger: LocationAwareLogger = logger

    /**
     * Four SLF4J markers (ENTRY, EXIT, THROWING, CATCHING) are built once per instance, each by
     * converting a SimpleMarker by name through toSlf4jMarker.
     */
    val entryMarker: Marker = SimpleMarker("ENTRY").toSlf4jMarker()
    val exitMarker: Marker = SimpleMarker("EXIT").toSlf4jMarker()
    val throwingMarker: Marker = SimpleMarker("THROWING").toSlf4jMarker()
    val catchingMarker: Marker = SimpleMarker("CATCHING").toSlf4jMarker()
}
