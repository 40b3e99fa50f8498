package com.solraren.android.core.features.config.model

/**
 * The session replay's recording quality levels, as the project configuration names them
 * (JsonConfig.SessionReplay.recordingQualityWifi/recordingQualityCellular).
 */
internal object QualityLevel {
    /** The level used while no project configuration names one. */
    const val DEFAULT_LEVEL: String = "MEDIUM"
}
