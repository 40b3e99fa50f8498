package com.pelvarel.mobileapp.analyticsmanager

/**
 * Screens grouped as store mode; order here carries no meaning and duplicates would collapse.
 */
val storeModeScreens = setOf(
    AnalyticsScreenNames.CHECKOUT,
    AnalyticsScreenNames.CART,
    AnalyticsScreenNames.LAUNCH_PDP,
    AnalyticsScreenNames.ORDER_CONFIRMATION,
    AnalyticsScreenNames.STORE_MODE_SCAN_START,
    AnalyticsScreenNames.STORE_MODE_SCAN_RESULTS,
    AnalyticsScreenNames.STORE_MODE_PDP,
    AnalyticsScreenNames.STORE_MODE_PLP,
    AnalyticsScreenNames.STORE_MODE_TRY_ON_CONFIRMED,
    AnalyticsScreenNames.STORE_MODE_SHOP_STORE_SIZES,
    AnalyticsScreenNames.STORE_MODE_SAVE_SIZES
)
