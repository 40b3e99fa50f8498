/*
 * Carries one product listing or search result for analytics: the search terms, facets, products,
 * paging and sort options, plus screen, event and grouping labels.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import com.pelvarel.mobileapp.core.data.search.model.Pagination
import com.pelvarel.mobileapp.core.data.search.model.ProductSearchMetaData
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.domain.plp.model.FacetList
import com.pelvarel.mobileapp.core.domain.plp.model.ProductSearchImage

/**
 * Only facets, products and results have no default and must be passed; every other field defaults
 * to null, so callers name just the values they have.
 */
data class Lists(
    val autoCorrectedTerm: String? = null,
    val currency: String? = null,
    val enteredTerm: String? = null,
    val facets: List<FacetList>,
    val listId: String? = null,
    val metaData: ProductSearchMetaData? = null,
    val products: List<ProductSearchImage>,
    val query: String? = null,
    val queryID: String? = null,
    val results: Pagination,
    val sorts: List<Sort>? = null,
    val typeAheadTerm: String? = null,
    val eventAction: String?=null,
    val screenName:String?=null,
    val collectionId:String?=null,
    val groupId:String?=null
)
