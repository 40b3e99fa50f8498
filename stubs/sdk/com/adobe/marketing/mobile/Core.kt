// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile

import com.adobe.marketing.mobile.internal.eventhub.EventHub
import java.util.UUID

class AdobeError private constructor(val errorName: String, val errorCode: Int) {
    companion object {
        @JvmField val UNEXPECTED_ERROR = AdobeError("general.unexpected", 0)
        @JvmField val CALLBACK_TIMEOUT = AdobeError("general.callback.timeout", 1)
        @JvmField val CALLBACK_NULL = AdobeError("general.callback.null", 2)
        @JvmField val EXTENSION_NOT_INITIALIZED = AdobeError("general.extension.not.initialized", 11)
    }
}

enum class LoggingMode { ERROR, WARNING, DEBUG, VERBOSE }

class Event private constructor(
    val name: String,
    val type: String,
    val source: String,
    val mask: Array<String>?,
    val eventData: Map<String, Any?>?,
) {
    val uniqueIdentifier: String = UUID.randomUUID().toString()
    val timestamp: Long = System.currentTimeMillis()

    class Builder(
        private val name: String,
        private val type: String,
        private val source: String,
        private val mask: Array<String>? = null,
    ) {
        private var eventData: Map<String, Any?>? = null

        fun setEventData(data: Map<String, Any?>?): Builder = apply { eventData = data?.toMap() }

        fun build(): Event = Event(name, type, source, mask, eventData)
    }

    override fun toString(): String = "Event($name, $type, $source, $eventData)"
}

/** What an extension is given to talk to the event hub. */
open class ExtensionApi internal constructor(internal val extensionName: String) {
    fun dispatch(event: Event) {
        EventHub.shared.dispatch(event)
    }
}

abstract class Extension protected constructor(val api: ExtensionApi) {
    /** The extension's name, as the event hub knows it. */
    open val name: String get() = javaClass.name

    open fun onRegistered() {}

    open fun onUnregistered() {}
}
