package com.solraren.android.internal.core.telemetry.agent

import org.json.JSONObject

/** One source of the library's telemetry: started and stopped, it builds its payload for its [EventType]. */
internal interface TelemetryAgent {
    /** 1 while enabled, 2 while disabled. */
    fun getStatus(): Int

    fun getEventType(): EventType

    fun start()

    suspend fun stop()

    suspend fun buildPayload(): JSONObject

    fun clear()
}

/** The kinds of telemetry an agent collects. */
internal enum class EventType {
    CUSTOM_EVENT,
}
