package com.pelvarel.mobileapp.webservice.models

/**
 * A country of the country lists: ISO code ("DE") and display name ("Germany").
 */
data class CountryWS(
        val code: String?,
        val name: String?
)
