package com.solraren.android.internal.core.telemetry.storage

import com.solraren.android.internal.core.telemetry.collector.CustomEvent

/** Where the telemetry agent keeps the custom events it moved out of memory, until its payload is built. */
internal interface TelemetryStorage {
    suspend fun store(events: List<CustomEvent>)

    suspend fun load(): List<CustomEvent>

    suspend fun clear()
}
