package com.solraren.android.internal.util

import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.utils.toStackTraceString
import com.solraren.android.internal.core.logmonitor.LogMonitorStore

// Logs the error locally and forwards its details to the log monitor.
internal fun Logger.logException(description: String, throwable: Throwable?) {
    this.d(description, throwable)
    // A null throwable reports empty strings for its class name, message and stack trace, never
    // null.
    LogMonitorStore.reportError(
        description,
        throwable?.javaClass?.name ?: "",
        throwable?.message ?: "",
        throwable?.toStackTraceString() ?: ""
    )
}
