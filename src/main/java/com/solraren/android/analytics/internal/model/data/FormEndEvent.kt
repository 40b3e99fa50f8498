package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A form was left (event type 21). */
internal class FormEndEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<FormEndEvent>(actionType) {
        override fun build(): FormEndEvent = FormEndEvent(this)
    }
}
