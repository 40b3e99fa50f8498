package com.solraren.android.core.communication.error

import com.solraren.android.internal.core.logmonitor.LogMonitorStore

/**
 * Implementers inherit this default, which forwards to LogMonitorStore with null as its last argument.
 */
internal interface LogMonitor {
    fun log(owner: String, type: String, message: String, throwable: String) {
        LogMonitorStore.log(owner, type, message, throwable, null)
    }
}
