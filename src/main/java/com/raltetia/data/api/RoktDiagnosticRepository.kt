package com.raltetia.data.api

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel

/**
 * Internal repository for recording diagnostic errors.
 */
interface RoktDiagnosticRepository {
    /**
     * Post a diagnostic error.
     * @param errorType Type of error that occurred
     * @param message Detailed error message
     * @param severity Severity level (defaults to ERROR)
     * @param sessionId Session the error belongs to, sent as the "sessionId" extra
     * @param extras Additional context
     */
    suspend fun postDiagnostics(
        errorType: DiagnosticErrorTypeModel,
        message: String,
        severity: SeverityModel = SeverityModel.ERROR,
        sessionId: String? = null,
        extras: Map<String, String>? = null,
    )
}
