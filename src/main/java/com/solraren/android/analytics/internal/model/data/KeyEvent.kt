package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A key the user pressed (event type 22), with its text. */
internal class KeyEvent(builder: Builder) : ActionEvent(builder) {
    val text: String = builder.text

    /** Writes the event's fields into its payload. */
    override fun process() {
        payload.put("text", text)
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<KeyEvent>(actionType) {
        var text: String = ""

        override fun build(): KeyEvent = KeyEvent(this)
    }
}
