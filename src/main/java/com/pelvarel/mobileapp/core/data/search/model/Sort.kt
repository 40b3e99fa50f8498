/*
 * Holds one serializable sort option; absent fields decode as null, and selected as false.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Sort(
    val code: String? = null,
    val name: String? = null,
    val selected: Boolean = false
)
