package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** The app started (event type 0). */
internal class StartEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<StartEvent>(actionType) {
        override fun build(): StartEvent = StartEvent(this)
    }
}
