package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** An element took the focus (event type 19). */
internal class FocusEvent(builder: Builder) : ActionEvent(builder) {
    val elementId: String = builder.elementId

    /** Writes the event's fields into its payload. */
    override fun process() {
        payload.put("elementId", elementId)
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<FocusEvent>(actionType) {
        var elementId: String = ""

        override fun build(): FocusEvent = FocusEvent(this)
    }
}
