/*
 * Reports a size pick on the product page to the analytics manager.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.pdp.events.ProductDetailsAnalyticsEvents

/**
 * Inside with(userEventParams), unqualified names are looked up on userEventParams before the view
 * model.
 */
internal suspend fun ProductDetailsViewModel.sendSizeSelectedAnalytics(
    size: String?,
    productId: String,
    styleId: String
) = with(userEventParams) {
    // A null size is sent as an empty string, and styleId is sent as sizeId.
    analyticsManager.trackEvent(
        ProductDetailsAnalyticsEvents.ProductSizeSelected(
            eventAction = "sizeSelected",
            size = size.orEmpty(),
            sku = productId,
            sizeId = styleId,
            commonAnalytics = commonAnalytics.getMapCommon(analyticsDataMapper.createAnalyticsDataModel("PDP", "product"))
        )
    )
}
