package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent
import org.json.JSONObject

/** The configuration in use (event type 16). */
internal class ConfigEvent(builder: Builder) : ActionEvent(builder) {
    val config: JSONObject = builder.config

    /** Writes the event's fields into its payload. */
    override fun process() {
        payload.put("config", config)
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<ConfigEvent>(actionType) {
        var config: JSONObject = JSONObject()

        override fun build(): ConfigEvent = ConfigEvent(this)
    }
}
