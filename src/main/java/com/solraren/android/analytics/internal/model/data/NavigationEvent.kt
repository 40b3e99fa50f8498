package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** A navigation to a url (event type 18), with the url it came from. */
internal class NavigationEvent(builder: Builder) : ActionEvent(builder) {
    val url: String = builder.url
    val referrer: String = builder.referrer

    /** Writes the event's fields into its payload. */
    override fun process() {
        payload.put("url", url)
        payload.put("referrer", referrer)
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<NavigationEvent>(actionType) {
        var url: String = ""
        var referrer: String = ""

        override fun build(): NavigationEvent = NavigationEvent(this)
    }
}
