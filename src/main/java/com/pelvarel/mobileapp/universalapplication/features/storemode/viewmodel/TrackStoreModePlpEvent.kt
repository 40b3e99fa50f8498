/*
 * Sends the given Monetate context events, then tracks a Monetate view event for the Store Mode
 * PLP screen. Tracking waits until the context-event flow completes, and an exception from that
 * flow skips it.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.MonetateAnalyticEvents

import com.pelvarel.mobileapp.core.data.monetate.model.MonetateEvent
import kotlinx.coroutines.flow.collect

suspend fun StoreModePlpViewModel.trackStoreModePlpEvent(monetateRequests: List<MonetateEvent>) {
    // Collecting the flow is what actually sends the context events
    monetateRepository.sendContextEvents(monetateRequests).collect()
    with(userEventParams) {
        // The screen name Store Mode: PLP is used both as the event name and when building the
        // common context map.
        analyticsManager.trackEvent(
            MonetateAnalyticEvents.MonetateTrackViewEvents(
                "Store Mode: PLP",
                contextParams =
                    commonAnalytics.getMapCommon(
                        analyticsDataMapper.createAnalyticsDataModel(
                                "Store Mode: PLP",
                                "store_mode",
                            )),
            ),
        )
    }
}
