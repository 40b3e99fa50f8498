/*
 * Builds "Product Carousel Impression" analytics events from a parameter bundle.
 * createProductCarouselCall first asks the bundle's mapper for a data model built from the screen
 * name and page type. It then turns that model into the common analytics map through the bundle's
 * CommonAnalytics. Finally it fills the event with the remaining fields, and eventAction is always
 * "impression".
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CarouselData

public object ProductCarouselImpressionEvents {
    /**
     * Only the products list held inside CarouselData goes into the attributes, not the
     * CarouselData object itself.
     */
    public class ProductCarouselViewEvents(
        listName: String,
        pageType: String,
        products: CarouselData,
        component: String,
        commonAnalytics: Map<String, Map<String, Any?>>
    ) : AnalyticsEvent(
        "Product Carousel Impression",
        mapOf(
            "eventAction" to "impression",
            "listName" to listName,
            "pageType" to pageType,
            "products" to products.products,
            "component" to component
        ),
        commonAnalytics
    )

    public suspend fun createProductCarouselCall(params: ProductCarouselImpressionParams): ProductCarouselViewEvents {
        // The data model is built first, using the mapper's default for its third parameter.
        val dataModel = params.analyticsDataMapper.createAnalyticsDataModel(
            params.screenName,
            params.pageType
        )
        return ProductCarouselViewEvents(
            listName = params.listName,
            pageType = params.pageType,
            products = params.products,
            component = params.component,
            commonAnalytics = params.commonAnalytics.getMapCommon(dataModel)
        )
    }
}
