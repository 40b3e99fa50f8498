package com.solraren.android.internal.core.logmonitor.processing

import kotlinx.coroutines.CoroutineScope

/** Processes the library's monitored logs on its own scope; LogProcessorLifecycleObserver runs it when the app stops. */
internal interface LogProcessor {
    val scope: CoroutineScope

    suspend fun process()
}
