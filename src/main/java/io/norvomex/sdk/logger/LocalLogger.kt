/*
 * Declares an internal logger class with no members or behavior.
 */
package io.norvomex.sdk.logger

internal class LocalLogger
