package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/** An event of a type the factory does not know (event type -1). */
internal class UnknownEvent(builder: Builder) : ActionEvent(builder) {
    /** The event has no fields of its own to write into its payload. */
    override fun process() {}

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<UnknownEvent>(actionType) {
        override fun build(): UnknownEvent = UnknownEvent(this)
    }
}
