/*
 * Turns a Span into a string, computed on the first call and cached in span.metadata. The label
 * and duration each pass through xorWithPrefix with their SpanField ordinal. Empty parts are
 * dropped and the rest are joined with 'w'. Trace joins these span strings with 'v'.
 */
package org.dalvenor

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import org.dalvenor.CharXorCodec.xorWithPrefix

@Instrumented
internal class SpanFormatter : (Span) -> String {
    override fun invoke(span: Span): String {
        // A metadata value that is already set, even an empty string, is returned as is.
        if (span.metadata == null)
            span.metadata = mapOf(
                span.label to SpanField.LABEL,
                span.durationMs to SpanField.DURATION_MS,
                null to SpanField.METADATA
            ).map { (value, code) ->
                when (code) {
                    SpanField.LABEL -> xorWithPrefix(code.ordinal, value.toString())
                    SpanField.DURATION_MS -> xorWithPrefix(code.ordinal, value.toString())
                    SpanField.METADATA ->
                        if (value != null)
                            xorWithPrefix(
                                code.ordinal,
                                GsonInstrumentation.toJson(Gson(), value as Networkreport)
                            ) ?: ""
                        else ""

                }
            }.filter { it.isNotEmpty() }.joinToString("w")

        return span.metadata ?: ""
    }

    companion object {
        val instance = SpanFormatter()
    }
}
