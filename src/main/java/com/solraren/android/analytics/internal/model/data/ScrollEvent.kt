package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A scroll (event type 28). */
internal class ScrollEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<ScrollEvent>(actionType) {
        override fun build(): ScrollEvent = ScrollEvent(this)
    }
}
