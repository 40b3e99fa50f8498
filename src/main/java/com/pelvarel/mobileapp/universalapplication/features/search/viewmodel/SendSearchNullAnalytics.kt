/*
 * Reports a search that returned no results to analytics. It copies the query, filters, pagination
 * and sort details from the product list response and adds the caller's applied filters. The
 * currency comes from the same search-scoped data model that also supplies the common parameters,
 * and the finished event goes to the analytics manager.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.SearchNullData
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpViewAnalyticsEvents

suspend fun sendSearchNullAnalytics(
    viewModel: SearchViewModel,
    searchTerm: String,
    searchResponse: ProductListUi,
    appliedFiltersList: ArrayList<String>,
) {
    val analyticsModel = viewModel.userEventParams.analyticsDataMapper.createAnalyticsDataModel("Search", "Search")
    // Both the refinement and the query fields take the response's free-text search, not the
    // caller's term.
    val nullData = SearchNullData(
        appliedSort = "",
        currencyCode = analyticsModel.currency,
        refinement = searchResponse.freeTextSearch,
        appliedFiltersList = appliedFiltersList,
        filters = searchResponse.metaData,
        query = searchResponse.freeTextSearch,
        queryID = searchResponse.queryID,
        pagination = searchResponse.pagination,
        sort = searchResponse.sorts,
        searchTerm = if (searchTerm.isEmpty()) searchTerm else searchResponse.freeTextSearch,
        reason = "null user initiated result"
    )

    val commonParams = viewModel.userEventParams.commonAnalytics.getMapCommon(analyticsModel)
    val searchEventData = PlpViewAnalyticsEvents.SearchNullAnalytic(nullData, commonParams)

    viewModel.userEventParams.analyticsManager.trackEvent(searchEventData)
}
