/*
 * Function object reporting a response body size against a 5000 limit, with the size truncated to
 * Int first.
 */
package com.solraren.android.error.analysis.apierror.core

private class ResponseBodySizeReporter(
    private val sender: ApiErrorTelemetrySender
) : (Number) -> Unit {

    override fun invoke(param: Number) {
        sender.reportSizeLevel(
            "response_body_max_size_exceeded",
            param.toInt().toLong(),
            5000L
        )
    }
}
