/*
 * One labelled row of a size chart; if a field is missing, it decodes as a null label or an empty
 * size list.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

@Serializable
data class SizeChartGridMap(
    val label: String? = null,
    val sizes: List<String> = emptyList()
)
