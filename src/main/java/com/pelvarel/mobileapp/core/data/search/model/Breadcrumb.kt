/*
 * Serializable facet breadcrumb whose properties all have defaults, so input missing any key still
 * decodes, and removeQuery then becomes a default-constructed QueryValue.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Breadcrumb(
    val facetCode: String? = null,
    val facetName: String? = null,
    val facetValueCode: String? = null,
    val facetValueName: String? = null,
    val removeQuery: QueryValue = QueryValue()
)
