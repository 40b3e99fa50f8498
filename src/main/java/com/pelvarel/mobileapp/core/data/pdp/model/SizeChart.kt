/*
 * Describes a size chart as labelled size rows, plus a tip text and an image string.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx decode input that lacks any field.
 */
@Serializable
data class SizeChart(
    val id: String? = null,
    val sizeChartGridMap: List<SizeChartGridMap> = emptyList(),
    val sizeChartTipTx: String? = null,
    val sizeChartImage: String? = null
)
