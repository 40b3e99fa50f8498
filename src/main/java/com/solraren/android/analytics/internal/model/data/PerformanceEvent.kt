package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A measured duration (event type 23). */
internal class PerformanceEvent(builder: Builder) : ActionEvent(builder) {
    val durationMs: Long = builder.durationMs

    /** Writes the event's fields into its payload. */
    override fun process() {
        payload.put("durationMs", durationMs)
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<PerformanceEvent>(actionType) {
        var durationMs: Long = 0L

        override fun build(): PerformanceEvent = PerformanceEvent(this)
    }
}
