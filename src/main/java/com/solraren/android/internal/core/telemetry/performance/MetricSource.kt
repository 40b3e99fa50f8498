package com.solraren.android.internal.core.telemetry.performance

import kotlinx.coroutines.flow.Flow

/**
 * A sampled performance metric: its name and the flow of its samples.
 */
internal interface MetricSource<T> {
    val name: String
    val flow: Flow<T>
}
