package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** An element was shown to the user (event type 2). */
internal class ImpressionEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<ImpressionEvent>(actionType) {
        override fun build(): ImpressionEvent = ImpressionEvent(this)
    }
}
