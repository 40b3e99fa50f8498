// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.analytics

import com.urbanairship.UAirship
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import java.util.UUID

class CustomEvent private constructor(val eventName: String, val properties: JsonMap) {
    /** Adds this event to Airship's analytics (kept in memory). */
    fun track() {
        UAirship.shared().analytics.addEvent(this)
    }

    class Builder(private val eventName: String) {
        private val properties = linkedMapOf<String, JsonValue>()

        fun addProperty(name: String, value: String): Builder = apply { properties[name] = JsonValue.wrap(value) }

        fun addProperty(name: String, value: Boolean): Builder = apply { properties[name] = JsonValue.wrap(value) }

        fun addProperty(name: String, value: Double): Builder = apply { properties[name] = JsonValue.wrap(value) }

        fun addProperty(name: String, value: JsonValue): Builder = apply { properties[name] = value }

        fun build(): CustomEvent = CustomEvent(eventName, JsonMap(properties.toMap()))
    }
}

class Analytics internal constructor() {
    /** The current app session. */
    var sessionId: String = UUID.randomUUID().toString()
        private set

    /** Every event tracked in this process, oldest first. */
    val events: MutableList<CustomEvent> = mutableListOf()

    fun addEvent(event: CustomEvent) {
        synchronized(events) { events.add(event) }
    }

    /** Starts a new session, as a return to the foreground does. */
    fun newSession() {
        sessionId = UUID.randomUUID().toString()
    }
}
