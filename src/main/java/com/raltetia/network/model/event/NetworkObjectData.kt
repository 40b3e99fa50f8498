package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkObjectData(
    val durationMs: String,
    val trigger: String,
    val browserType: String,
    val isSupported: String = "true",
)
