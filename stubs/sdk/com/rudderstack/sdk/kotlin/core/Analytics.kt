// Stand-in for RudderStack's Kotlin SDK core (com.rudderstack.sdk.kotlin:core), which Maven Central does not serve
// here. Only what the app calls. Events are recorded in memory, in order, and never sent: nothing leaves the
// process.
package com.rudderstack.sdk.kotlin.core

import com.rudderstack.sdk.kotlin.core.internals.models.RudderOption
import kotlinx.serialization.json.JsonObject

open class Analytics protected constructor() {
    /** One recorded call: its type ("track", "screen", "identify", "alias"), name or id, and payload. */
    data class Event(
        val type: String,
        val name: String,
        val userId: String?,
        val anonymousId: String,
        val properties: JsonObject,
        val options: RudderOption,
    )

    /** Every call recorded by this client, oldest first. */
    val events: MutableList<Event> = mutableListOf()

    var userId: String? = null
        private set

    var anonymousId: String = java.util.UUID.randomUUID().toString()
        private set

    var isShutdown: Boolean = false
        private set

    fun track(name: String, properties: JsonObject = JsonObject(emptyMap()), options: RudderOption = RudderOption()) {
        record("track", name, properties, options)
    }

    fun screen(
        screenName: String,
        category: String = "",
        properties: JsonObject = JsonObject(emptyMap()),
        options: RudderOption = RudderOption(),
    ) {
        record("screen", if (category.isEmpty()) screenName else "$category:$screenName", properties, options)
    }

    fun identify(userId: String, traits: JsonObject = JsonObject(emptyMap()), options: RudderOption = RudderOption()) {
        if (isShutdown) return
        this.userId = userId
        record("identify", userId, traits, options)
    }

    fun identify(traits: JsonObject, options: RudderOption = RudderOption()) {
        record("identify", userId.orEmpty(), traits, options)
    }

    fun alias(newId: String, options: RudderOption = RudderOption()) {
        if (isShutdown) return
        record("alias", newId, JsonObject(emptyMap()), options)
        userId = newId
    }

    fun setAnonymousId(anonymousId: String) {
        if (!isShutdown) this.anonymousId = anonymousId
    }

    /** Clears the user: a new anonymous id, no user id. */
    fun reset() {
        if (isShutdown) return
        userId = null
        anonymousId = java.util.UUID.randomUUID().toString()
    }

    /** Nothing is queued for sending here, so flushing has nothing to do. */
    fun flush() {}

    /** Stops the client; later calls are dropped. */
    fun shutdown() {
        isShutdown = true
    }

    private fun record(type: String, name: String, properties: JsonObject, options: RudderOption) {
        if (isShutdown) return
        synchronized(events) { events.add(Event(type, name, userId, anonymousId, properties, options)) }
    }
}
