/*
 * Adapts a plain SLF4J Logger, which has no location awareness, to KLogger through the sealed
 * Slf4jLogger base.
 */
package io.github.oshai.kotlinlogging.slf4j.internal

import io.github.oshai.kotlinlogging.DelegatingKLogger
import io.github.oshai.kotlinlogging.KLogger

import org.slf4j.Logger

internal class LocationIgnorantKLogger(logger: Logger) : Slf4jLogger<Logger>(), KLogger, DelegatingKLogger<Logger> {
    override val underlyingLogger: Logger = logger
}
