/*
 * Sends a product-click analytics event from the store mode product list by building an analytics
 * data model for a fixed screen name and type, then tracking a PlpClicked event with the click
 * index and product id.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension

import androidx.lifecycle.viewModelScope

import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel

import kotlinx.coroutines.launch

fun StoreModePlpViewModel.analyticsForProductClicked(productId: String, index: Int) {
    // Runs as a coroutine in viewModelScope, so the caller does not wait for tracking.
    viewModelScope.launch {
        val screenName = "Store Mode: PLP"
        val screenType = "store mode"
        val analyticsDataModel = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
            screenName,
            screenType
        )
        userEventParams.analyticsManager.trackEvent(
            PlpAnalyticsEvents.PlpClicked(
                "select",
                "Store Mode",
                screenType,
                index,
                productId,
                commonAnalytics = userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)
            )
        )
    }
}
