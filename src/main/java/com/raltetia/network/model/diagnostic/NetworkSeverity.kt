package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

@Serializable
public enum class NetworkSeverity {
    INFO,
    WARNING,
    ERROR,
}
