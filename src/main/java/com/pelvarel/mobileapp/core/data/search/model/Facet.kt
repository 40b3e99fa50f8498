/*
 * Describes one search facet as a serializable tree, where each facet can hold child facets in
 * nodes.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

/**
 * Fields absent from the decoded input take the defaults shown here.
 */
@Serializable
data class Facet(
	val category: Boolean = false,
	val code: String? = null,
	val multiSelect: Boolean = false,
	val name: String? = null,
	val priority: Int? = null,
	val values: List<Value> = listOf(),
	val nodes: List<Facet> = listOf(),
	val visible: Boolean = false,
	val displayLabel: String? = null,
	val count: Int = 0
)
