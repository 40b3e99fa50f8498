/*
 * Input for a location lookup: a required postal code and an optional country code.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

data class LocationLookUpUseCaseData(val postalCode: String, val countryCode: String? = null)
