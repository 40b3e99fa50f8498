package com.solraren.android.analytics.internal.pipeline

import com.solraren.android.core.communication.analytics.model.ActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Hands each event to the current session's event processor; null when there is no session or it fails. */
internal class EventTransformFlow(
    upstream: Flow<ActionEvent>,
    pipeline: AnalyticsPipeline
) : Flow<ActionEvent?> by upstream.map({ event -> pipeline.processActionEvent(event) })
