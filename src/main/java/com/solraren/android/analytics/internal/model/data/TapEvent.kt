package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A tap on the screen (event type 4). */
internal class TapEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<TapEvent>(actionType) {
        override fun build(): TapEvent = TapEvent(this)
    }
}
