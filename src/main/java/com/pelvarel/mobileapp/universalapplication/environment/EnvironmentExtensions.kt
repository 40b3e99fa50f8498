/*
 * Returns a copy of an Environment whose baseUrl is a scheme-and-host prefix, chosen by
 * environment type and region, joined with a country-specific domain.
 */
package com.pelvarel.mobileapp.universalapplication.environment

import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentType
import com.pelvarel.mobileapp.universalapplication.common.utils.regionForCountry

fun Environment.withCountryDomain(country: String, isEurope: Boolean): Environment {
    val prefix = if (environmentType == EnvironmentType.DEVELOPMENT) {
        "https://www.%s.origin.pelvarel".format(
            when (regionForCountry(country)) {
                "EU", "UK" -> "uat7"
                else -> "uat2"
            }
        )
    } else {
        "https://www.pelvarel"
    }

    // Only these seven country codes get their own domain; any other code, including an empty or
    // unknown one, falls back to the US domain.
    val domain = when (country) {
        Countries.CA.countryCode -> Countries.CA.domain
        Countries.GB.countryCode -> Countries.GB.domain
        Countries.NL.countryCode -> Countries.NL.domain
        Countries.ES.countryCode -> Countries.ES.domain
        Countries.IT.countryCode -> Countries.IT.domain
        Countries.FR.countryCode -> Countries.FR.domain
        Countries.DE.countryCode -> Countries.DE.domain
        else -> Countries.US.domain
    }

    // isEurope is stored as passed in, not derived from country. The server setting shop.baseUrl, when given (runs
    // and tests here), stands for every country's host.
    return copy(baseUrl = System.getProperty("shop.baseUrl") ?: (prefix + domain), isEURegion = isEurope)
}
