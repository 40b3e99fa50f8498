package com.solraren.android.core.communication.analytics.model

import android.os.SystemClock
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.system.ConnectionType
import com.solraren.android.core.system.DeviceInfo
import java.util.UUID
import org.json.JSONObject

/**
 * Base model containing info about an Action event
 */

internal abstract class ActionEvent(builder: Builder<*>) {
    protected companion object {
        protected val logger = Logger(null)
    }

    internal abstract class Builder<T : ActionEvent>(
        @EventAction val actionType: Int
    ) {
        var label = ""
        var description = ""
        var payload = JSONObject()
        var orientation = DeviceInfo.Orientation.PORTRAIT
        var level = 0
        var index = 0
        var timestamp = System.currentTimeMillis()
        /**
         * Captured once when the builder is created and never reassigned, so every event built
         * from one builder carries the same uptime.
         */
        val uptime = SystemClock.uptimeMillis()
        /**
         * Stays CONNECTIVITY_ERROR unless the builder sets a connection type before build.
         */
        var connectionType = ConnectionType.CONNECTIVITY_ERROR
        /** The mobile network operator's name; "" when the device names none. */
        var operator = ""
        /** The library's and the app's versions (sv, sb, av, ab) when the event was made. */
        var versionInfo = JSONObject()
        /** The session the event was made in. */
        var sessionId = 0
        var sessionKey = ""
        /** Where in the screen the event happened (the gesture's path); "" when not told. */
        var pathDescription = ""

        abstract fun build(): ActionEvent
    }

    abstract fun process()

    @Retention(AnnotationRetention.SOURCE)
    annotation class EventAction

    /**
     * Generated per event instance, so two events built from the same builder still get different
     * ids.
     */
    val uuid: String = UUID.randomUUID().toString()
    @EventAction val actionType: Int = builder.actionType
    val label: String = builder.label
    val level: Int = builder.level
    val connectionType: ConnectionType = builder.connectionType
    val description: String = builder.description
    val orientation: DeviceInfo.Orientation = builder.orientation
    val payload: JSONObject = builder.payload
    val index: Int = builder.index
    val timestamp: Long = builder.timestamp
    val uptime: Long = builder.uptime
    val operator: String = builder.operator
    val versionInfo: JSONObject = builder.versionInfo
    val sessionId: Int = builder.sessionId
    val sessionKey: String = builder.sessionKey
    val pathDescription: String = builder.pathDescription
}
