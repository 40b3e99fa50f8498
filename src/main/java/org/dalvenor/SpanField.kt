package org.dalvenor

/** The fields of a span's description, in order; each field's text is prefixed with its ordinal (SpanFormatter). */
enum class SpanField {
    LABEL,
    DURATION_MS,
    METADATA,
}
