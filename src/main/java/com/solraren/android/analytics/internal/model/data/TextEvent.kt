package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** Text the user entered (event type 8). */
internal class TextEvent(builder: Builder) : ActionEvent(builder) {
    val text: String = builder.text

    /** Writes the event's fields into its payload. */
    override fun process() {
        payload.put("text", text)
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<TextEvent>(actionType) {
        var text: String = ""

        override fun build(): TextEvent = TextEvent(this)
    }
}
