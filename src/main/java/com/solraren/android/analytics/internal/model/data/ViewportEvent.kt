package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** The visible part of the screen changed (event type 24). */
internal class ViewportEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<ViewportEvent>(actionType) {
        override fun build(): ViewportEvent = ViewportEvent(this)
    }
}
