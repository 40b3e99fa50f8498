/*
 * Records a user-initiated search by storing the term in the view model's query text, then tracks
 * a search-click event built on Search common analytics.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.search.events.SearchAnalyticsEvents

internal suspend fun sendSearchAnalyticsJob(
    viewModel: ProductListViewModel,
    searchTerm: String,
    sectionName: String
) = with(viewModel) {
    val model = dependencies.userEventParams.analyticsDataMapper.createAnalyticsDataModel(
        "Search",
        "Search"
    )
    queryText.value = searchTerm
    val map = dependencies.userEventParams.commonAnalytics.getMapCommon(model)
    // The section name goes out as the query and the typed term as the entered name, with an empty
    // typeahead term.
    dependencies.userEventParams.analyticsManager.trackEvent(
        SearchAnalyticsEvents.SearchClicked(
            eventAction = "user initiated",
            enteredName = searchTerm,
            query = sectionName,
            typeAheadTerm = "",
            commonAnalytics = map,
        )
    )
}
