package com.solraren.android.analytics.internal.pipeline

import com.solraren.android.core.communication.analytics.model.ActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Writes each event's own fields into its payload (ActionEvent.process); the pipeline runs this stage on the main
 * thread. Null when that throws.
 */
internal class MainThreadTransformFlow(
    upstream: Flow<ActionEvent>,
    pipeline: AnalyticsPipeline
) : Flow<ActionEvent?> by upstream.map({ event ->
    try {
        event.process()
        event
    } catch (throwable: Throwable) {
        pipeline.logger.d("Processing the payload of action event ${event.actionType} failed!", throwable)
        null
    }
})
