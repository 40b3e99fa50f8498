package com.solraren.android.api.bridge.xpf

/**
 * A cross-platform framework's bridge to the library (XpfInterface registers it): on registration it is sent the
 * bridge configuration (JSON of BridgeConfig), the client mode activation, the session replay quality (JSON of
 * SessionReplayQualityChanged, once known) and the START state.
 */
interface ExternalBridgeInterface {
    fun updateBridgeConfig(config: String)

    fun notifyCsInAppEnabled(enabled: Boolean)

    fun notifySessionReplayQualityChanged(qualityChanged: String)

    fun notifySDKStateChanges(type: SDKStateChangeType, state: SDKState)
}
