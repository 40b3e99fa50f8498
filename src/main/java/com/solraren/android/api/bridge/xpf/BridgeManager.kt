package com.solraren.android.api.bridge.xpf

import com.solraren.android.api.bridge.xpf.model.BridgeConfig
import com.solraren.android.api.bridge.xpf.model.SessionReplayQualityChanged
import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.core.features.preferences.PreferencesStore

/**
 * The external bridges of cross-platform frameworks (CsApplicationModule.bridgeManager) and what each is sent when
 * XpfInterface registers it.
 */
internal class BridgeManager(val preferences: PreferencesStore, private val configuration: Configuration) {
    val externalBridges = ArrayList<ExternalBridgeInterface>()

    /** Made on the first registration and sent to every bridge after. */
    var bridgeConfig: BridgeConfig? = null

    /** The client mode activation once read or set; null until then. */
    var clientModeActivation: Boolean? = null

    /** The session replay's quality once known; null until then. */
    var sessionReplayQuality: SessionReplayQualityChanged? = null

    /**
     * The bridge's part of the project configuration: API errors when it has collection rules, the session replay's
     * masking rules. No crash reporter, tag or remote feature flag is had here.
     */
    fun createBridgeConfig(): BridgeConfig {
        val project = configuration.projectConfiguration
        return BridgeConfig(
            isCrashReporterEnabled = false,
            isApiErrorsEnabled = project?.apiErrors?.collectionRules != null,
            tagId = null,
            featureFlags = emptyList(),
            maskingRules = project?.sessionReplay?.maskingRules,
        )
    }

    /** The state with [optIn] when given, else as the library's preferences keep it (opted in unless opted out). */
    fun getSdkState(optIn: Boolean?): SDKState =
        SDKState(optIn ?: !preferences.getBoolean(PreferencesKey.IS_OPT_OUT, false))
}
