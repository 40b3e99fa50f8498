package com.pelvarel.mobileapp.webservice.models

/**
 * The address sent to the address verification (zgw/address-verification/v0/address/verification).
 */
class VerificationAddressWS(
        val country: CountryWS?,
        val region: RegionWS?,
        val line1: String?,
        val line2: String?,
        val postalCode: String?,
        val town: String?
)
