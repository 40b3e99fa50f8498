package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A click on an element (event type 6), with the element's text. */
internal class ClickEvent(builder: Builder) : ActionEvent(builder) {
    val text: String = builder.text

    /** Writes the event's fields into its payload. */
    override fun process() {
        payload.put("text", text)
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<ClickEvent>(actionType) {
        var text: String = ""

        override fun build(): ClickEvent = ClickEvent(this)
    }
}
