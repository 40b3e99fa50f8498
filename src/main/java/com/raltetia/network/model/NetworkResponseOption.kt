package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * shortSuccessLabel, action, url and ignoreBranch may be absent and decode as null.
 */
@Serializable
public data class NetworkResponseOption(
    val id: String,
    val action: NetworkAction? = null,
    val instanceGuid: String,
    val token: String,
    val signalType: NetworkSignalType,
    val shortLabel: String,
    val longLabel: String,
    val shortSuccessLabel: String? = null,
    val positive: Boolean,
    val url: String? = null,
    val ignoreBranch: Boolean? = null,
)
