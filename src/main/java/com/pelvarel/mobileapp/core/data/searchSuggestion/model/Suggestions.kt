/*
 * Serializable suggestion text and type, each null when missing.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.model

import kotlinx.serialization.Serializable

@Serializable
data class Suggestions(
    val suggestion: String? = null,
    val type: String? = null
) {
    /**
     * Yields the same text as the data-class default.
     */
    override fun toString(): String {
        return "Suggestions(suggestion=$suggestion, type=$type)"
    }
}
