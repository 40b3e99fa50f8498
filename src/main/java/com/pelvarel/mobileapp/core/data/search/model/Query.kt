/*
 * Serializable query holding an optional value and facetKeyValue, both null by default.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Query(
    val value: String? = null,
    val facetKeyValue: String? = null,
)
