package com.solraren.android.analytics.internal.pipeline

import com.solraren.android.core.communication.analytics.model.ActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Builds each builder's event; null when building throws, so that one bad builder does not stop the flow. */
internal class BuilderTransformFlow(
    upstream: Flow<ActionEvent.Builder<*>>,
    pipeline: AnalyticsPipeline
) : Flow<ActionEvent?> by upstream.map({ builder ->
    try {
        builder.build()
    } catch (throwable: Throwable) {
        pipeline.logger.d("Building an action event failed!", throwable)
        null
    }
})
