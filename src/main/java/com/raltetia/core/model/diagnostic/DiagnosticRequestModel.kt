/*
 * Holds one diagnostic report: a code, stack trace, severity and free-form extra details.
 */
package com.raltetia.core.model.diagnostic

public data class DiagnosticRequestModel(
    val code: String,
    val stackTrace: String,
    val severity: SeverityModel,
    val additionalInformation: Map<String, Any>,
)
