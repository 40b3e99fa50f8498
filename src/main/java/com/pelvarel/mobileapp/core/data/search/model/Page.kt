/*
 * Serializable wrapper whose categoryQuery falls back to CategoryQuery() when absent from decoded
 * data.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Page(
    val categoryQuery: CategoryQuery = CategoryQuery(),
)
