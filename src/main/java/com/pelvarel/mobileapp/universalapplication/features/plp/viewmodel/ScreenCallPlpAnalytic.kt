/*
 * Reports a screen view for the product list, classed as a category page when the query text
 * yields a collection_id value and as a search page otherwise.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenCallAnalyticEvent
import kotlinx.coroutines.CoroutineScope

internal class ScreenCallPlpAnalytic(
    private val viewModel: ProductListViewModel,
    private val queryText: String
) : AsyncAction {
    override suspend fun invoke(scope: CoroutineScope) {
        val keyOfCategory = "collection_id"
        // A non-null result from extractQueryId marks a category query; for example, a
        // collection_id match gives Category, Category, category, and anything else gives Search,
        // Search, search.
        val isCategory = extractQueryId(queryText, keyOfCategory) != null
        val attribute = if (isCategory) "Category" else "Search"
        val screenContext = if (isCategory) "Category" else "Search"
        val activeObject = if (isCategory) "category" else "search"

        // Inside run, commonAnalytics, analyticsDataMapper and analyticsManager resolve against
        // userEventParams.
        viewModel.dependencies.userEventParams.run {
            val getScreenCall = ScreenCallAnalyticEvent.createScreenCall(
                screenEvent = attribute,
                name = screenContext,
                screenType = activeObject,
                commonAnalytics = commonAnalytics,
                analyticsDataMapper = analyticsDataMapper
            )
            analyticsManager.trackScreen(getScreenCall)
        }
    }
}
