package com.solraren.android.analytics.internal.pipeline

import com.solraren.android.core.communication.analytics.model.ActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONException
import org.json.JSONObject

/** Turns each event into the JSON object that the pipeline shares; null when a value cannot be written. */
internal class JsonTransformFlow(
    upstream: Flow<ActionEvent>,
    pipeline: AnalyticsPipeline
) : Flow<JSONObject?> by upstream.map({ event ->
    try {
        JSONObject()
            .put("id", event.uuid)
            .put("type", event.actionType)
            .put("label", event.label)
            .put("description", event.description)
            .put("path", event.pathDescription)
            .put("level", event.level)
            .put("index", event.index)
            .put("timestamp", event.timestamp)
            .put("uptime", event.uptime)
            .put("orientation", event.orientation.name)
            .put("connection", event.connectionType.name)
            .put("operator", event.operator)
            .put("version", event.versionInfo)
            .put("sessionId", event.sessionId)
            .put("sessionKey", event.sessionKey)
            .put("payload", event.payload)
    } catch (e: JSONException) {
        pipeline.logger.d("Failed to write action event ${event.actionType} as json.", e)
        null
    }
})
