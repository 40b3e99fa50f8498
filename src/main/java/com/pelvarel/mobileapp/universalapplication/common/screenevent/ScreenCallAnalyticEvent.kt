/*
 * Builds the ScreenCall objects handed to analytics for screen views. createScreenCall suspends
 * while the mapper turns the name and screen type into a data model, which CommonAnalytics reduces
 * to the shared attribute map; that map becomes itemList, beside an item map holding just name and
 * screenType.
 */
package com.pelvarel.mobileapp.universalapplication.common.screenevent

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreen
import com.pelvarel.mobileapp.analyticsmanager.CommonAnalytics
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.AnalyticsDataMapper

object ScreenCallAnalyticEvent {
    class ScreenCall internal constructor(itemType: String, item: Map<String, Any>, itemList: Map<String, Any>)
        : AnalyticsScreen(itemType, item, itemList)

    internal suspend fun createScreenCall(screenEvent: String, name: String, screenType: String, commonAnalytics: CommonAnalytics, analyticsDataMapper: AnalyticsDataMapper): ScreenCall {
        val analyticsDataModel = analyticsDataMapper.createAnalyticsDataModel(name, screenType)
        val userAttribute = commonAnalytics.getMapCommon(analyticsDataModel)

        return ScreenCall(screenEvent,
            mapOf(
                "name" to name,
                "screenType" to screenType
            ), userAttribute)

    }

}
