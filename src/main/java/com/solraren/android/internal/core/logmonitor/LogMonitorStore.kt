package com.solraren.android.internal.core.logmonitor

/**
 * The library's log monitor: the logs and errors the library reports about itself. They are kept
 * in memory, in the order reported; nothing is sent.
 */
internal object LogMonitorStore {
    val instance: LogMonitorStore get() = this

    val entries = java.util.concurrent.CopyOnWriteArrayList<Map<String, Any?>>()

    fun log(message: String, attributes: Map<String, Any?>) {
        entries.add(mapOf("message" to message) + attributes)
    }

    fun log(owner: String, type: String, message: String, throwable: String, attributes: Map<String, Any?>?) {
        entries.add(mapOf("owner" to owner, "type" to type, "message" to message, "throwable" to throwable) + attributes.orEmpty())
    }

    fun reportError(description: String, className: String, message: String, stackTrace: String) {
        entries.add(mapOf("message" to description, "className" to className, "errorMessage" to message, "stackTrace" to stackTrace))
    }
}
