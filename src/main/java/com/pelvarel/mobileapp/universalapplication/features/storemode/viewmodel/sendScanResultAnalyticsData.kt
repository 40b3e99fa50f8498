package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.events.StoreModePdpAnalyticsEvents

/**
 * isValidLocation may be null; it and the config go straight into the event, not the data map.
 */
internal suspend fun StoreModeViewModel.sendScanResultAnalyticsData(upc: String, scanSource: String, upcToStoreModePdpConfig: UpcToStoreModePdpConfig, isValidLocation: Boolean?) {
  // The data model is built from the upc and scan source only.
  val analyticsDataModel = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
      upc = upc,
      scanSource = scanSource
    )
    val dataMap = userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)
    userEventParams.analyticsManager.trackEvent(
      StoreModePdpAnalyticsEvents.ProductScanned(
        dataMap = dataMap,
        upcToStoreModePdpConfig,
        isValidLocation
      )
    )
}
