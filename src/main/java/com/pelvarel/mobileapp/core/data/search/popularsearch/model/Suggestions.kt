/*
 * One popular-search entry, where suggestion is required and a missing type decodes as null.
 */
package com.pelvarel.mobileapp.core.data.search.popularsearch.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Suggestions(
    @SerialName("suggestion")
    val suggestion: String,
    @SerialName("type")
    val type: String? = null
)
