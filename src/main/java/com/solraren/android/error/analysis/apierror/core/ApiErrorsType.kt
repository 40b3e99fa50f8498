/*
 * Names the three traffic sides; toString returns the string value, such as "request-response".
 */
package com.solraren.android.error.analysis.apierror.core

internal enum class ApiErrorsType(val value: String) {
    REQUEST("request"),
    RESPONSE("response"),
    REQUEST_RESPONSE("request-response");

    override fun toString() = this.value
}
