package com.pelvarel.mobileapp.webservice.models

/**
 * The ZIP code whose town and state the location lookup answers
 * (zgw/address-verification/v0/address/location-lookup).
 */
class ZipCodeWS(
        val postalCode: String?
)
