package com.solraren.android.core.communication.error

import com.solraren.android.internal.core.logmonitor.LogMonitor2

/**
 * Implementers inherit this default, which forwards to LogMonitor2 with null as its last argument.
 */
internal interface LogMonitor {
    fun log(owner: String, type: String, message: String, throwable: String) {
        LogMonitor2.log(owner, type, message, throwable, null)
    }
}
