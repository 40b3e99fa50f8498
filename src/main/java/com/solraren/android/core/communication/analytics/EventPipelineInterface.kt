package com.solraren.android.core.communication.analytics

import com.solraren.android.core.communication.analytics.model.ActionEvent

/**
 * Where the library's analytics events go: a builder submitted here is built, processed in the current session and
 * turned into JSON (AnalyticsPipeline).
 */
internal interface EventPipelineInterface {
    fun submit(builder: ActionEvent.Builder<*>)
}
