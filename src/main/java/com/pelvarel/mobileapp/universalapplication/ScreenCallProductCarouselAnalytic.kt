/*
 * Builds a product carousel impression event from the carousel data and screen context and hands
 * it to the analytics manager. The common analytics object and the data mapper are passed into the
 * params as they are, not as a map already computed from them.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CarouselData
import com.pelvarel.mobileapp.universalapplication.features.shop.events.ProductCarouselImpressionEvents
import com.pelvarel.mobileapp.universalapplication.features.shop.events.ProductCarouselImpressionParams

/**
 * Sends one carousel impression event; only component may be null, and it is sent as an empty
 * string then.
 */
class ScreenCallProductCarouselAnalytic(
    private val viewModel: MainViewModel,
    private val screenName: String,
    private val listName: String,
    private val pageType: String,
    private val carouselData: CarouselData,
    private val component: String?
) {
    /**
     * Each call sends one event; screenName, listName and pageType reach the event factory
     * unchanged, with no check or trimming, so repeated calls send repeated impressions.
     */
    suspend operator fun invoke() {
        viewModel.userEventParams.analyticsManager.trackEvent(
            event = ProductCarouselImpressionEvents.createProductCarouselCall(
                params = ProductCarouselImpressionParams(
                    screenName = screenName,
                    listName = listName,
                    pageType = pageType,
                    products = carouselData,
                    component = component ?: "",
                    commonAnalytics = viewModel.userEventParams.commonAnalytics,
                    analyticsDataMapper = viewModel.userEventParams.analyticsDataMapper
                )
            )
        )
    }
}
