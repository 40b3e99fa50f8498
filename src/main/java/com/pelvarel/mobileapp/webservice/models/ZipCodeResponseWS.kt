package com.pelvarel.mobileapp.webservice.models

/**
 * The location lookup's answer: the ZIP code's town (city) and state code (state, e.g. "NY").
 */
class ZipCodeResponseWS(
        val zipCode: String? = null,
        val city: String? = null,
        val state: String? = null
)
