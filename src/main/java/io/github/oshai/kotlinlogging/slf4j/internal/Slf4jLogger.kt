/*
 * Sealed base for KLogger adapters over an SLF4J Logger subtype T; each subclass supplies
 * underlyingLogger.
 */
package io.github.oshai.kotlinlogging.slf4j.internal

import io.github.oshai.kotlinlogging.DelegatingKLogger
import io.github.oshai.kotlinlogging.KLogger

import org.slf4j.Logger

internal sealed class Slf4jLogger<T : Logger> : KLogger, DelegatingKLogger<T>
