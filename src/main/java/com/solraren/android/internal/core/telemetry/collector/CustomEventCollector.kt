package com.solraren.android.internal.core.telemetry.collector

import com.solraren.android.core.features.logging.Logger
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/** The custom telemetry events collected in memory, by name, until the telemetry agent stores them. */
internal class CustomEventCollector {
    val events = ConcurrentHashMap<String, CustomEvent>()
    val logger = Logger("CustomEventCollector")
}

/** A custom telemetry event; it writes itself into the payload the telemetry agent builds. */
internal interface CustomEvent {
    fun appendTo(payload: JSONObject)
}
