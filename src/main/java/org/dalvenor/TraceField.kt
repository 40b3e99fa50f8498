package org.dalvenor

/** The fields of a trace's description, in order; each field's text is prefixed with its ordinal (Trace.describe). */
enum class TraceField {
    TRACE_ID,
    LABEL,
    TYPE,
    DURATION_MS,
    SPANS,
    METADATA,
}
