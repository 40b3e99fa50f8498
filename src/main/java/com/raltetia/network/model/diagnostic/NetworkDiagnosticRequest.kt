package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

/**
 * additionalInformation values are sent as their string form.
 */
@Serializable
public data class NetworkDiagnosticRequest(
    val code: String,
    val stackTrace: String,
    val severity: NetworkSeverity,
    val additionalInformation: Map<String, String>,
) {
    constructor(
        code: String,
        severity: NetworkSeverity,
        additionalInformation: Map<String, Any>,
        stackTrace: String,
    ) : this(code, stackTrace, severity, additionalInformation.mapValues { it.value.toString() })
}
