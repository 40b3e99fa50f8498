package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A touch on the screen (event type 29). */
internal class TouchEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<TouchEvent>(actionType) {
        override fun build(): TouchEvent = TouchEvent(this)
    }
}
