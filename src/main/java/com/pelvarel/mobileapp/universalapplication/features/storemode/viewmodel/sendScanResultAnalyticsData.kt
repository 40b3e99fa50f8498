package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.events.StoreModePdpAnalyticsEvents

/**
 * inStore may be null; it and the product go straight into the event, not the data map.
 */
internal suspend fun sendScanResultAnalyticsData(screenName: String, storeMode: String, product: UpcToStoreModePdpConfig?, inStore: Boolean?, viewModel: StoreModeViewModel) = with(viewModel) {
  // The data model is built from the screen name and store mode only.
  val analyticsDataModel = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
      screenName,
      storeMode
    )
    val dataMap = userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)
    userEventParams.analyticsManager.trackEvent(
      StoreModePdpAnalyticsEvents.ProductScanned(
        dataMap,
        product,
        inStore
      )
    )
}
