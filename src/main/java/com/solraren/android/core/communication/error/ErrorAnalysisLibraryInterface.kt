/*
 * Describes what an error-analysis library offers the SDK: event logging, initialization and
 * feature checks, crash and network-event recording or reporting, key-value storage, payload
 * sending, module attachment and configuration access. Only signatures appear here, so behaviour
 * and call order rest on implementers.
 */
package com.solraren.android.core.communication.error

import com.solraren.android.ErrorAnalysisModule
import com.solraren.android.core.communication.ScreenViewTracker
import com.solraren.android.core.communication.error.analysis.CrashWrapped
import com.solraren.android.core.communication.error.analysis.NetworkEvent
import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.preferences.PreferencesKey

internal interface ErrorAnalysisLibraryInterface {
    /**
     * The null default for params is declared on the interface, so it applies to calls through it,
     * and overriding implementations cannot give another default.
     */
    fun logEvent(eventName: String, params: Map<*, *>? = null)
    fun isInitialized(): Boolean
    fun isFeatureEnabled(feature: String): Boolean
    fun recordCrash(crashWrapped: CrashWrapped)

    fun getSessionId(): Int?
    fun getScreenViewTracker(): ScreenViewTracker
    fun putValue(key: String, value: Any?)
    fun getPendingEvents(): List<Any>
    fun getSdkVersion(): String
    fun sendPayload(payloadBytes: ByteArray)
    fun recordNetworkEvent(networkEvent: NetworkEvent)
    fun reportNetworkEvent(networkEvent: NetworkEvent)
    fun reportCrash(crash: CrashWrapped)
    fun attachModule(module: ErrorAnalysisModule)
    fun getConfiguration(): Configuration
    interface ConfigurationChangedListener {
        /**
         * Method called when the configuration has changed
         * @param key Key of the configuration property that has changed.
         */
        fun onPreferenceChanged(key: PreferencesKey)
    }

    /**
     * Ordinal order runs WARN, ERROR, CRITICAL, so comparisons rank CRITICAL highest.
     */
    enum class LogLevel {
        WARN, ERROR, CRITICAL
    }
}
