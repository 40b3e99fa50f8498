/*
 * Serializable paging details for search results; when decoded, a missing numeric field becomes
 * zero and a missing sort becomes null.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Pagination(
    val currentPage: Int? = 0,
    val pageSize: Int? = 0,
    val sort: String? = null,
    val totalPages: Int? = 0,
    val totalResults: Int? = 0
)
