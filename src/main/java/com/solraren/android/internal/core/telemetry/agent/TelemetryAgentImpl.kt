/*
 * Holds custom telemetry events in the collector's in-memory map until stop flushes them to
 * storage and disables the agent. buildPayload stops an enabled agent first, so pending events
 * reach storage before each stored event is appended into one JSON object. start only sets the
 * enabled flag, and clear discards both the in-memory events and the stored ones.
 */
package com.solraren.android.internal.core.telemetry.agent

import com.solraren.android.internal.core.telemetry.collector.CustomEventCollector
import com.solraren.android.internal.core.telemetry.storage.TelemetryStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class TelemetryAgentImpl(
    private val customEventCollector: CustomEventCollector,
    private val storage: TelemetryStorage
) : TelemetryAgent {

    private var enabled: Boolean = false

    private val eventType = EventType.CUSTOM_EVENT

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun getStatus(): Int {
        // Status codes are 1 while enabled and 2 otherwise.
        return if (enabled) 1 else 2
    }

    override fun getEventType(): EventType {
        return eventType
    }

    override suspend fun stop() {
        if (enabled) {
            clearCustomEvents()
            enabled = false
        }
    }

    override suspend fun buildPayload(): JSONObject {
        // if there are still custom events stored in memory, stop the agent to get them
        if (enabled) {
            stop()
        }
        val payloadJson = JSONObject()
        for (event in storage.load()) {
            event.appendTo(payloadJson)
        }
        return payloadJson
    }

    override fun clear() {
        customEventCollector.events.clear()
        customEventCollector.logger.info("Cleared all custom events")
        // Storage is cleared asynchronously, so it may still hold events when clear returns.
        scope.launch {
            storage.clear()
        }
    }

    override fun start() {
        if (!enabled) {
            enabled = true
        }
    }

    private suspend fun clearCustomEvents() {
        if (customEventCollector.events.isEmpty()) {
            return
        }

        // Only the map's values are stored, and they are copied to a list before the map is
        // cleared.
        val customEvents = customEventCollector.events.values.toList()
        storage.store(customEvents)
        customEventCollector.events.clear()
        customEventCollector.logger.info("Cleared all custom events")
    }
}
