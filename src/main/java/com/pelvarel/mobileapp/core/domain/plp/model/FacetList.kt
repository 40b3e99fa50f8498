/*
 * Serializable facet record; values defaults to an empty list, while every other field defaults to
 * null.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import kotlinx.serialization.Serializable

@Serializable
data class FacetList(
    val name: String? = null,
    val code: String? = null,
    val category: String? = null,
    val selected: Boolean? = null,
    val values: List<FacetValueAnalytics>? = listOf()
)
