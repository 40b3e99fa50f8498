/*
 * Keeps one process-wide RudderStack Analytics client, built from a write key, data plane URL and
 * Application. initialize stores these and creates the client, and updateConfiguration rebuilds it
 * under new keys. Both hold the same Mutex, so their reads and writes of the shared fields never
 * interleave.
 */
package com.pelvarel.mobileapp.universalapplication.common.rudderStack

import android.app.Application
import com.rudderstack.sdk.kotlin.android.Analytics
import com.rudderstack.sdk.kotlin.android.Configuration
import com.rudderstack.sdk.kotlin.core.internals.logger.Logger
import com.rudderstack.sdk.kotlin.core.internals.logger.LoggerAnalytics
import com.rudderstack.sdk.kotlin.core.internals.policies.CountFlushPolicy
import com.rudderstack.sdk.kotlin.core.internals.policies.FlushPolicy
import com.rudderstack.sdk.kotlin.core.internals.policies.FrequencyFlushPolicy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object RudderStackManager {
    var analytics: Analytics? = null
        private set

    private var writeKey: String = ""
    private var dataPlaneUrl: String = ""
    private var debugLogging: Boolean = true
    private var application: Application? = null

    private val mutex = Mutex()

    fun createConfiguration(writeKey: String, dataPlaneUrl: String, application: Application): Configuration {
        // Each event is flushed once one is queued, or every 1000 ms, whichever comes first.
        val flushPolicyList: List<FlushPolicy> = listOf(CountFlushPolicy(1), FrequencyFlushPolicy(1000))
        return Configuration(application, writeKey, dataPlaneUrl, flushPolicyList)
    }

    suspend fun initialize(application: Application, writeKey: String, dataPlaneUrl: String) {
        mutex.withLock {
            this.writeKey = writeKey
            this.dataPlaneUrl = dataPlaneUrl
            this.application = application
            // Turned off here, so later rebuilds in updateConfiguration also set log level NONE.
            this.debugLogging = false
            LoggerAnalytics.logLevel = Logger.LogLevel.NONE
            analytics = Analytics(createConfiguration(writeKey, dataPlaneUrl, application))
        }
    }

    suspend fun updateConfiguration(writeKey: String, dataPlaneUrl: String) {
        mutex.withLock {
            // The client is rebuilt only when one of the keys changed
            if (writeKey != this.writeKey || dataPlaneUrl != this.dataPlaneUrl) {
                // The old client is shut down before its replacement is built.
                analytics?.shutdown()
                this.writeKey = writeKey
                this.dataPlaneUrl = dataPlaneUrl
                val logLevel = if (debugLogging) { Logger.LogLevel.DEBUG } else { Logger.LogLevel.NONE }
                LoggerAnalytics.logLevel = logLevel
                val currentApplication = application
                // If initialize has not yet stored an application, the new keys are saved but no
                // client is built, so analytics stays null.
                if (currentApplication != null) {
                    analytics = Analytics(createConfiguration(writeKey, dataPlaneUrl, currentApplication))
                }
            }
        }
    }
}
