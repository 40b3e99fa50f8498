/*
 * Reports a product tapped in the bag as a select click event, passing the caller's category, id,
 * position and list name straight through.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpAnalyticsEvents

internal suspend fun BagViewModel.sendAnalyticsDataCoroutine(
    pageCategory: String,
    productId: String,
    pagePosition: Int,
    pageListName: String,
) {
    // The common fields come from a model built with Cart for both arguments, whatever the product
    // or list.
    val analyticsDataModel =
        userEventParams.analyticsDataMapper.createAnalyticsDataModel(
            "Cart",
            "Cart",
        )
    userEventParams.analyticsManager.trackEvent(
        PlpAnalyticsEvents.PlpClicked(
            eventAction = "select",
            pageType = pageCategory,
            sku = productId,
            position = pagePosition,
            listName = pageListName,
            commonAnalytics = userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)
        )
    )
}
