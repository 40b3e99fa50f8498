package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A filter applied to a search (facet and value, codes and names) and removeQuery, the search
 * query without it: closing the filter's chip searches with removeQuery.query.value.
 */
@Parcelize
data class BreadcrumbWS(
    val facetCode: String? = null,
    val facetName: String? = null,
    val facetValueCode: String? = null,
    val facetValueName: String? = null,
    val removeQuery: SearchQueryWS? = null
) : Parcelable {

    /** A search query of the shop's answer: the query value, and the url and sort it stands for. */
    @Parcelize
    data class SearchQueryWS(
        val query: QueryValueWS? = null,
        val url: String? = null,
        val sort: String? = null
    ) : Parcelable

    @Parcelize
    data class QueryValueWS(
        val value: String? = null
    ) : Parcelable
}
