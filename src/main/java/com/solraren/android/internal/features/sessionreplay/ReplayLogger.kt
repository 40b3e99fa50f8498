/*
 * Sends a description and exception to the logger's d, then to the shared error callback with no
 * network response.
 */
package com.solraren.android.internal.features.sessionreplay

import com.solraren.android.core.features.logging.Logger

internal fun Logger.logAndReport(
    description: String,
    exception: Throwable?,
) {
    this.d(description, exception)
    ErrorReporting.Defaults.errorHandler(description, exception, null)
}
