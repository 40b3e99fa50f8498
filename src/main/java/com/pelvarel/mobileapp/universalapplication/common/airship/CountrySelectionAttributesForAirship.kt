package com.pelvarel.mobileapp.universalapplication.common.airship

/**
 * Country selection attributes for Airship
 */
data class CountrySelectionAttributesForAirship(
    val code: String,
    val countryType: String
)
