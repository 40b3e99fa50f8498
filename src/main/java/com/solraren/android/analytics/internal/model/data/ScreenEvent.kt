package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A screen the user saw (event type 5); its builder always makes type 5. */
internal class ScreenEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder : ActionEvent.Builder<ScreenEvent>(5) {
        override fun build(): ScreenEvent = ScreenEvent(this)
    }
}
