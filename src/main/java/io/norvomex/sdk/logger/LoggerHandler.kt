/*
 * Declares a public interface with no methods, holding only an empty companion.
 */
package io.norvomex.sdk.logger

interface LoggerHandler {
    companion object
}
