package com.pelvarel.mobileapp.webservice.models

/**
 * One entry of a refused call's error body ({"errors":[{"code":..., "message":...}]}). httpCode is
 * not in the body: WebServiceError sets it from the answer's status.
 */
data class ErrorWS(
        val code: String? = null,
        val message: String? = null,
        var httpCode: Int? = null
)

/**
 * The error body of a refused call.
 */
data class ErrorListWS(
        val errors: List<ErrorWS>? = null
)
