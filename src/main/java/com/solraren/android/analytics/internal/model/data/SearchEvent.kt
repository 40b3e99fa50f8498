package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A search the user made (event type 10), with its text. */
internal class SearchEvent(builder: Builder) : ActionEvent(builder) {
    val text: String = builder.text

    /** Writes the event's fields into its payload. */
    override fun process() {
        payload.put("text", text)
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<SearchEvent>(actionType) {
        var text: String = ""

        override fun build(): SearchEvent = SearchEvent(this)
    }
}
