package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A zoom (event type 30). */
internal class ZoomEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<ZoomEvent>(actionType) {
        override fun build(): ZoomEvent = ZoomEvent(this)
    }
}
