/*
 * Serializable facet node with nested facet values; every field has a default, so absent keys
 * decode.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import kotlinx.serialization.Serializable

@Serializable
data class NodesAnalytics(
    val category: String? = null,
    val code: String? = null,
    val name: String? = null,
    val selected: Boolean? = null,
    val values: List<FacetValueAnalytics>? = listOf(),
)
