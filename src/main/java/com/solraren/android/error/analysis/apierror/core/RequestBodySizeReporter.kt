/*
 * Function object reporting a request body size against a 64000-byte limit, with the size
 * truncated to Int first.
 */
package com.solraren.android.error.analysis.apierror.core

private class RequestBodySizeReporter(
    private val sender: ApiErrorTelemetrySender
) : (Number) -> Unit {

    override fun invoke(param: Number) {
        sender.reportSizeLevel(
            "request_body_max_size_exceeded",
            param.toInt().toLong(),
            64000L
        )
    }
}
