/*
 * Holds one decoded product search response: the matching products plus the query, breadcrumbs,
 * facets, sorts, pagination, metadata and spelling suggestion that come with them.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any field still decodes: lists become empty,
 * nested objects take their no-argument instances, and strings and the spelling suggestion become
 * null.
 */
@Serializable
data class SearchCoreResponse(
    val products: List<ProductSearch> = listOf(),
    val productSearchQuery: String? = null,
    val type: String? = null,
    val breadcrumbs: List<Breadcrumb> = listOf(),
    val currentQuery: QueryValue = QueryValue(),
    val facets: List<Facet> = listOf(),
    val freeTextSearch: String? = null,
    val keywordRedirectUrl: String? = null,
    val sorts: List<Sort> = listOf(),
    val productSortQuery: String? = null,
    val pagination: Pagination = Pagination(),
    val metaData: ProductSearchMetaData = ProductSearchMetaData(),
    val spellingSuggestion: SpellingSuggestion? = null,
    val queryID: String?=null
)
