/*
 * Holds a base price and a formatted original price, both null by default.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class SavedCartPrice(
    val basePrice: Double? = null,
    val formattedOriginalPrice: String? = null
)
