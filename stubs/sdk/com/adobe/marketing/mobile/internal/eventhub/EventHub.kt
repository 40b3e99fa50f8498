// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile.internal.eventhub

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.Extension
import com.adobe.marketing.mobile.ExtensionApi
import java.util.UUID

enum class EventHubError { None, DuplicateExtensionName, ExtensionInitializationFailure, InvalidExtensionName, Unknown }

/** One registered extension. */
class ExtensionContainer internal constructor(val sharedStateName: String, val extension: Extension?)

/** The hub that extensions are registered with and that all events go through; events are recorded in order. */
class EventHub internal constructor() {
    /** Events are held back until the hub is started, then processed (recorded) in order. */
    class EventDispatcher internal constructor() {
        var active: Boolean = false
            private set

        fun resume() {
            active = true
        }

        fun pause() {
            active = false
        }
    }

    @Volatile
    var started: Boolean = false
    val eventDispatcher = EventDispatcher()

    private val pending = mutableListOf<Event>()
    private val containers = linkedMapOf<String, ExtensionContainer>()

    /** Every event processed since start, oldest first. */
    val events: MutableList<Event> = mutableListOf()

    /** The hub's shared state: the registered extensions by name. */
    var sharedState: Map<String, Any?> = emptyMap()
        private set

    val experienceCloudId: String by lazy {
        // An ECID is 38 decimal digits.
        val uuid = UUID.randomUUID()
        (java.math.BigInteger(1, java.nio.ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits)
            .putLong(uuid.leastSignificantBits).array()).toString().padStart(38, '0')).takeLast(38)
    }

    @Synchronized
    fun registerExtension(extensionClass: Class<out Extension>, completion: ((EventHubError) -> Any?)?) {
        val extension = try {
            extensionClass.getDeclaredConstructor(ExtensionApi::class.java).newInstance(ExtensionApi(extensionClass.name))
        } catch (e: Exception) {
            completion?.invoke(EventHubError.ExtensionInitializationFailure)
            return
        }
        if (containers.containsKey(extension.name)) {
            completion?.invoke(EventHubError.DuplicateExtensionName)
            return
        }
        containers[extension.name] = ExtensionContainer(extension.name, extension)
        extension.onRegistered()
        if (started) shareEventHubSharedState()
        completion?.invoke(EventHubError.None)
    }

    @Synchronized
    fun unregisterExtension(name: String) {
        containers.remove(name)?.extension?.onUnregistered()
    }

    @Synchronized
    fun dispatch(event: Event) {
        if (eventDispatcher.active) events.add(event) else pending.add(event)
    }

    @Synchronized
    fun start() {
        if (started) return
        started = true
        eventDispatcher.resume()
        shareEventHubSharedState()
    }

    /** Publishes the registered extensions as the hub's shared state, then processes held-back events. */
    @Synchronized
    fun shareEventHubSharedState() {
        sharedState = mapOf("extensions" to containers.keys.toList())
        if (eventDispatcher.active) {
            events.addAll(pending)
            pending.clear()
        }
    }

    companion object {
        @JvmStatic
        val shared: EventHub = EventHub()
    }
}
