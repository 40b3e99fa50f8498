package com.solraren.android.api.bridge.xpf.model

import com.solraren.android.core.features.config.model.JsonConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration data passed over the bridge.
 * Unlike [com.solraren.android.core.features.config.model.JsonConfig], this holds only a subset of the features.
 */
@Serializable
internal data class BridgeConfig(
    @SerialName("crash_reporter_enabled")
    val isCrashReporterEnabled: Boolean,

    @SerialName("api_errors_enabled")
    val isApiErrorsEnabled: Boolean,

    @SerialName("tag_id")
    val tagId: String?,

    @SerialName("feature_flags")
    val featureFlags: List<JsonConfig.FeatureFlag>,

    @SerialName("masking_rules")
    val maskingRules: JsonConfig.MaskingRules?
)
