/*
 * Deserializes a category query response holding one page, using an argument-free Page() whenever
 * the page key is absent.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryQueryResponse(
    val page: Page = Page()
)
