/*
 * Records one event of an EventCategory with timings, spans and a Networkreport built from the
 * current NorvoMex priority, and serializes itself through describe. describe passes the traceId,
 * label, type, duration, spans and metadata through xorWithPrefix, each with its TraceField
 * ordinal. It drops empty parts, joins the rest with 'u' and caches the result the first time.
 * Equality and hashing use only the identifier, type and label, so two traces are equal only if
 * they share a traceId.
 */
package org.dalvenor

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import io.norvomex.sdk.NorvoMex
import java.util.UUID
import org.dalvenor.CharXorCodec.xorWithPrefix

@Instrumented
class Trace(
    val type: EventCategory,
) : Describable() {

    val traceId = UUID.randomUUID().toString()

    /**
     * This is always the lowercase enum name, so it carries nothing beyond type.
     */
    val label = type.name.lowercase()

    var durationMs = 0L

    /** When the trace ended (markDone), 0 while it runs; only ended traces count toward a batch's size. */
    var endTime = 0L
    var accumulatedMs = 0L
    val spans = ArrayList<Span>()

    /**
     * Wall-clock time at construction, and lastTimeMs starts out equal to it.
     */
    val startTimeMs = System.currentTimeMillis()
    var lastTimeMs = startTimeMs

    /**
     * Priority is read once, at construction. "low" is used when NorvoMex.impl or its priority is
     * null.
     */
    val metadata =
        Networkreport(NorvoMex.impl?.priority?.name ?: "low")

    private var cachedName: String? = null

    /**
     * The cache is filled only once, so changes to durationMs, spans or metadata after the first
     * call never show in later results.
     */
    override fun describe(): String {
            if (cachedName == null) {
                cachedName = mapOf(
                    traceId to TraceField.TRACE_ID,
                    label to TraceField.LABEL,
                    type to TraceField.TYPE,
                    durationMs to TraceField.DURATION_MS,
                    spans to TraceField.SPANS,
                    metadata to TraceField.METADATA
                ).map { (value, code) ->
                    when (code) {
                        TraceField.TRACE_ID -> xorWithPrefix(code.ordinal, value.toString())
                        TraceField.LABEL -> xorWithPrefix(code.ordinal, value.toString())
                        // Encodes the enum ordinal, not its name, so reordering EventCategory changes
                        // the output.
                        TraceField.TYPE -> xorWithPrefix(
                            code.ordinal, (value as EventCategory).ordinal.toString()
                        )

                        TraceField.DURATION_MS -> xorWithPrefix(code.ordinal, value.toString())
                        // This part is the ordinal followed directly by each span's SpanFormatter
                        // string, joined with 'v'. It is dropped when there are no spans.
                        TraceField.SPANS -> {
                            if (value is List<*> && value.isNotEmpty()) code.ordinal.toString() + spans.joinToString(
                                "v", transform = SpanFormatter.instance
                            ) else ""
                        }

                        TraceField.METADATA ->
                            if (value != null) {
                                xorWithPrefix(
                                    code.ordinal,
                                    GsonInstrumentation.toJson(Gson(), value as Networkreport)
                                ) ?: ""
                            } else ""
                    }
                }.filter { it.isNotEmpty() }.joinToString("u")
            }

            return cachedName!!
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trace) return false

        if (traceId != other.traceId) return false
        if (type != other.type) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = traceId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "Trace(traceId=$traceId, type=$type, label=$label)"
    }
}
