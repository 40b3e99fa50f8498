/*
 * Drops text up to the first '>'; a path without one returns unchanged.
 */
package com.solraren.android.core.communication.analytics

internal object ActionEventLoggerHelper {
    internal fun stripBreadcrumbPrefix(path: String): String {
        val startIndex = path.indexOf(">")
        return path.substring(startIndex + 1)
    }
}
