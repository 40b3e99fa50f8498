/*
 * Serializable pairing of a Query with optional url and sort strings; every field has a default.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class QueryValue(
    val query: Query = Query(),
    val url: String? = null,
    val sort: String? = null,
)
