/*
 * Holds a serializable spelling suggestion with its query; either field decodes as null when
 * absent.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class SpellingSuggestion(
    val suggestion: String? = null,
    val query: String? = null
)
