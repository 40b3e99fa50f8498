/*
 * Serializable search value whose fields all have defaults, so kotlinx.serialization fills in any
 * key missing from the input.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

/**
 * Only hide is a var, so it can change in place after decoding; other fields need copy().
 */
@Serializable
data class Value(
	val count: Int = 0,
	var hide: Boolean = false,
	val name: String? = null,
	val query: QueryValue = QueryValue(),
	val selected: Boolean = false,
	val filterType: FilterType = FilterType.UNDEFINED,
	val contentDesc: String? = null
)
