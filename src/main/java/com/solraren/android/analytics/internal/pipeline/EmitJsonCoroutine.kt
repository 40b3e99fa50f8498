/*
 * Emits one JSON object into a pipeline's shared flow, suspending until subscribers receive it.
 */
package com.solraren.android.analytics.internal.pipeline

import org.json.JSONObject

internal class EmitJsonCoroutine(
    private val pipeline: AnalyticsPipeline,
    private val json: JSONObject
) {
    suspend fun run() {
        pipeline.sharedFlow.emit(json)
    }
}
