package com.solraren.android.analytics.internal.pipeline

import com.solraren.android.core.communication.analytics.model.ActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** The pipeline's first stage: the submitted builders, while the pipeline is started (the others are dropped). */
internal class ReceivedBuilderFlow(
    upstream: Flow<ActionEvent.Builder<*>>,
    pipeline: AnalyticsPipeline
) : Flow<ActionEvent.Builder<*>> by upstream.filter({ builder ->
    if (!pipeline.started) pipeline.logger.d("Builder of action ${builder.actionType} dropped: the pipeline is stopped")
    pipeline.started
})
