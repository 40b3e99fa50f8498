package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

/**
 * Exact, case-sensitive match, so "us" or " US" count as not applicable. It gates both the
 * military checkbox and the state picker.
 */
fun isStateFieldApplicable(countryCode: String) = countryCode  == "US"
