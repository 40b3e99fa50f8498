package com.raltetia.data.api

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel

/**
 * Internal repository for recording diagnostic errors.
 */
interface RoktDiagnosticRepository {
    /**
     * Record a diagnostic error.
     * @param errorType Type of error that occurred
     * @param message Detailed error message
     * @param severity Severity level (defaults to ERROR)
     * @param stackTrace Optional stack trace for exceptions
     * @param metadata Additional context
     */
    suspend fun recordDiagnostic(
        errorType: DiagnosticErrorTypeModel,
        message: String,
        severity: SeverityModel = SeverityModel.ERROR,
        stackTrace: String? = null,
        metadata: Map<String, Any?>? = null,
    )
}
