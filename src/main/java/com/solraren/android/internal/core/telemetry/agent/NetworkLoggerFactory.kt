/*
 * Creates a fresh Logger tagged NetworkAgent each time it is invoked as a function.
 */
package com.solraren.android.internal.core.telemetry.agent

import com.solraren.android.core.features.logging.Logger

internal object NetworkLoggerFactory : () -> Logger {
    override fun invoke() = Logger(TAG)

    private const val TAG = "NetworkAgent"
}
