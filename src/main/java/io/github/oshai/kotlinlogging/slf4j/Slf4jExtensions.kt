/*
 * Turns a SimpleMarker into an SLF4J Marker by looking up its name in MarkerFactory.
 */
package io.github.oshai.kotlinlogging.slf4j

import io.github.oshai.kotlinlogging.SimpleMarker

import org.slf4j.Marker
import org.slf4j.MarkerFactory

internal fun SimpleMarker.toSlf4jMarker(): Marker = MarkerFactory.getMarker(name)
