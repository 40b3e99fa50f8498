package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** An error of the app as an analytics event (event type -2); fatal when it ends the app (a crash). */
internal class ErrorEvent(builder: Builder) : ActionEvent(builder) {
    val fatal: Boolean = builder.fatal

    /** Writes the event's fields into its payload. */
    override fun process() {
        payload.put("fatal", fatal)
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<ErrorEvent>(actionType) {
        var fatal: Boolean = false

        override fun build(): ErrorEvent = ErrorEvent(this)
    }
}
