package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A label the app attached (event type 9). */
internal class LabelEvent(builder: Builder) : ActionEvent(builder) {
    val text: String = builder.text

    /** Writes the event's fields into its payload. */
    override fun process() {
        payload.put("text", text)
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<LabelEvent>(actionType) {
        var text: String = ""

        override fun build(): LabelEvent = LabelEvent(this)
    }
}
