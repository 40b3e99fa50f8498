/*
 * Records one labelled step of a trace with the milliseconds since the previous step, plus
 * optional mutable metadata text.
 */
package org.dalvenor

data class Span(
    val label: String,
    val durationMs: Long,
    var metadata: String? = null
)
