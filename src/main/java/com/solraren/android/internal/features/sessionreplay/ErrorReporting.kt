/*
 * Holds a replaceable global error callback that does nothing until assigned.
 */
package com.solraren.android.internal.features.sessionreplay

internal interface ErrorReporting {

    companion object Defaults {
        var errorHandler: (description: String, error: Throwable?, networkResponse: Map<*, *>?) -> Unit = { _, _, _ ->
            // no-op
        }
    }
}
