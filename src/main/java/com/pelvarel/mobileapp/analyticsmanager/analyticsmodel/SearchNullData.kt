/*
 * Holds one search's terms, facets, pagination, sort options and metadata as read-only properties
 * with no behaviour of its own, so callers build it in a single constructor call, usually with
 * named arguments.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import com.pelvarel.mobileapp.core.data.search.model.Pagination
import com.pelvarel.mobileapp.core.data.search.model.ProductSearchMetaData
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.domain.plp.model.FacetList

/**
 * Only facets and results must be passed; every other property defaults to null, except
 * storeSearch, which defaults to false.
 */
data class SearchNullData(
    val autoCorrectedTerm: String? = null,
    val currency: String? = null,
    val enteredTerm: String? = null,
    val facets: List<FacetList>,
    val metaData: ProductSearchMetaData? = null,
    val query: String? = null,
    val queryID: String? = null,
    val results: Pagination,
    val sorts: List<Sort>? = null,
    val typeAheadTerm: String? = null,
    val eventAction: String? = null,
    val categories: Categories? = null,
    val storeSearch: Boolean = false
)
