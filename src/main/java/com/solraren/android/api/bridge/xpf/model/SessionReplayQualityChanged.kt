/*
 * Serializable payload describing a session replay quality change, with snake_case JSON keys for
 * the quality level and connection type.
 */
package com.solraren.android.api.bridge.xpf.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SessionReplayQualityChanged(
    val reason: String,
    @SerialName("quality_level")
    val qualityLevel: String,
    @SerialName("connection_type")
    val connectionType: Int
) {
    /**
     * Accepts connectionType first and forwards all three values to the primary constructor in its
     * reason, qualityLevel, connectionType order.
     */
    constructor(
        connectionType: Int,
        reason: String,
        qualityLevel: String
    ) : this(
        reason,
        qualityLevel,
        connectionType
    )
}
