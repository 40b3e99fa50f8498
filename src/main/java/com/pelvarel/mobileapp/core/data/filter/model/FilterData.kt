/*
 * Groups facets, current query and breadcrumbs for filtering; only filters is var, so its list can
 * be replaced in place.
 */
package com.pelvarel.mobileapp.core.data.filter.model

import com.pelvarel.mobileapp.core.data.search.model.Breadcrumb
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.QueryValue

data class FilterData(
    var filters: List<Facet>,
    val currentQry: QueryValue,
    val breadCrumbs: List<Breadcrumb>
)
