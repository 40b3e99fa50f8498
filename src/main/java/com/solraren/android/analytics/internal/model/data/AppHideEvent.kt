package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** The app went to the background (event type 1). */
internal class AppHideEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<AppHideEvent>(actionType) {
        override fun build(): AppHideEvent = AppHideEvent(this)
    }
}
