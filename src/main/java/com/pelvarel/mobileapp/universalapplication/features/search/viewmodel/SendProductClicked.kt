/*
 * Sends a search-result product click to analytics. It builds common parameters from a
 * search-scoped analytics data model, wraps them in a select event with the product's SKU and list
 * position, and passes that event to the analytics manager.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpAnalyticsEvents

suspend fun sendProductClicked(
    viewModel: SearchViewModel,
    productCode: String,
    productPosition: Int
) {
    val analyticsModel = viewModel.userEventParams.analyticsDataMapper.createAnalyticsDataModel(
        "Search",
        "Search"
    )
    val commonParams = viewModel.userEventParams.commonAnalytics.getMapCommon(analyticsModel)
    val productClickData = PlpAnalyticsEvents.PlpClicked(
        eventAction = "select",
        listName = "Search",
        pageType = "Search",
        position = productPosition,
        sku = productCode,
        commonAnalytics = commonParams
    )

    viewModel.userEventParams.analyticsManager.trackEvent(productClickData)
}
