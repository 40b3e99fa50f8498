/*
 * Holds one page of product search results for a listing screen. It combines UI-mapped products
 * with search data models for sorts, facets, breadcrumbs, metadata and pagination.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import com.pelvarel.mobileapp.core.data.search.model.Breadcrumb
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Pagination
import com.pelvarel.mobileapp.core.data.search.model.ProductSearchMetaData
import com.pelvarel.mobileapp.core.data.search.model.QueryValue
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion

data class ProductListUi(
    val productSearch: List<ProductsUi>,
    val sorts: List<Sort>,
    val totalPages: Int,
    val totalResults: Int,
    val sort: String,
    val facetList: List<Facet>,
    val currentQuery: QueryValue,
    val breadcrumb: List<Breadcrumb>,
    val metaData: ProductSearchMetaData,
    val pagination: Pagination,
    val freeTextSearch: String?,
    val keywordRedirectUrl: String? = null,
    val spellingSuggestion: SpellingSuggestion? = null,
    val queryID:String?
)
