package com.raltetia.network.model.timings

import kotlinx.serialization.Serializable

/**
 * One flush of recorded timings: each entry is a timing name and its value in milliseconds (as
 * text), stamped with the time of the flush.
 */
@Serializable
public data class TimingsRequest(
    val eventTime: String,
    val pageId: String? = null,
    val pageInstanceGuid: String? = null,
    val pluginId: String? = null,
    val pluginName: String? = null,
    val timings: List<TimingMetric>,
)

@Serializable
public data class TimingMetric(
    val name: String,
    val value: String,
)
