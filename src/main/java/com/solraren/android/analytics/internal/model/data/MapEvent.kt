package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/**
 * An analytics event that carries a map of properties (event type 25): here a custom error that a web view page
 * reports, with its name, message, duration and custom attributes (CustomErrorSrEvent puts it into the replay).
 */
internal class MapEvent(builder: Builder) : ActionEvent(builder) {
    val properties: Map<String, Any?> = builder.properties
    val name: String? = builder.name
    val message: String? = builder.message
    val duration: Long? = builder.duration
    val customAttributes: Map<String, String> = builder.customAttributes

    /** Writes the properties, then the error's fields, into the event's payload. */
    override fun process() {
        properties.forEach { (key, value) -> payload.put(key, value) }
        name?.let { payload.put("name", it) }
        message?.let { payload.put("message", it) }
        duration?.let { payload.put("duration", it) }
        customAttributes.forEach { (key, value) -> payload.put(key, value) }
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<MapEvent>(actionType) {
        var properties: Map<String, Any?> = emptyMap()
        var name: String? = null
        var message: String? = null
        var duration: Long? = null
        var customAttributes: Map<String, String> = emptyMap()

        override fun build(): MapEvent = MapEvent(this)
    }
}
