/*
 * Wraps a java.util.logging Logger as a KLogger and exposes it as underlyingLogger through
 * DelegatingKLogger.
 */
package io.github.oshai.kotlinlogging.jul.internal

import io.github.oshai.kotlinlogging.DelegatingKLogger
import io.github.oshai.kotlinlogging.KLogger

import java.util.logging.Logger

internal class JulLoggerWrapper(
    override val underlyingLogger: Logger,
) : KLogger, DelegatingKLogger<Logger>
