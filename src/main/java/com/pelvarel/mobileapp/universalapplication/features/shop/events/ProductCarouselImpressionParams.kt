/*
 * Groups the inputs for createProductCarouselCall. screenName reaches only the mapper, pageType
 * reaches both the mapper and the event, and listName, products and component go straight into the
 * event.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.events

import com.pelvarel.mobileapp.analyticsmanager.CommonAnalytics
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.AnalyticsDataMapper
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CarouselData

public data class ProductCarouselImpressionParams(
    val screenName: String,
    val listName: String,
    val pageType: String,
    val products: CarouselData,
    val component: String,
    val commonAnalytics: CommonAnalytics,
    val analyticsDataMapper: AnalyticsDataMapper
)
