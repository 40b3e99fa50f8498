package com.pelvarel.mobileapp.webservice.models

/**
 * The countries an address can be in (RegionManager.getCountryData).
 */
class CountriesWS(
        val countries: List<CountryWS>? = null
)
