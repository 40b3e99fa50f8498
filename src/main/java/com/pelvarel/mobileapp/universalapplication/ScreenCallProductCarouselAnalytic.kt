package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CarouselData
import com.pelvarel.mobileapp.universalapplication.features.shop.events.ProductCarouselImpressionEvents
import com.pelvarel.mobileapp.universalapplication.features.shop.events.ProductCarouselImpressionParams

/**
 * Sends one carousel impression event; only carouselPosition may be null, and it is passed through
 * unchanged.
 */
class ScreenCallProductCarouselAnalytic(
    private val viewModel: MainViewModel,
    private val carouselId: String,
    private val carouselTitle: String,
    private val carouselName: String,
    private val carouselData: CarouselData,
    private val carouselPosition: String?
) {
    suspend operator fun invoke() {
        viewModel.userEventParams.analyticsManager.trackEvent(
            eventModel = ProductCarouselImpressionEvents.createProductCarouselCall(
                params = ProductCarouselImpressionParams(
                    carouselId = carouselId,
                    carouselTitle = carouselTitle,
                    carouselName = carouselName,
                    carouselData = carouselData,
                    carouselPosition = carouselPosition,
                    userEventParams = viewModel.userEventParams.commonAnalytics,
                    analyticsDataMapper = viewModel.userEventParams.analyticsDataMapper
                )
            )
        )
    }
}
