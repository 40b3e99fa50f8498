/*
 * Carries optional original, sale and lowest prices, plus a lookback day count that cannot be
 * null.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

data class ProductPriceDetails (
    val originalPriceValue: Double?,
    val salePriceValue: Double?,
    val lowestPriceValue: Double?,
    val lowestDayLookBack: Int
)
