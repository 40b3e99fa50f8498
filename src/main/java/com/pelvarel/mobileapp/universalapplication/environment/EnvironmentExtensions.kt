package com.pelvarel.mobileapp.universalapplication.environment

import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentType
import com.pelvarel.mobileapp.universalapplication.common.utils.regionForCountry

fun Environment.withCountryDomain(country: String, isEU: Boolean): Environment {
    // In DEVELOPMENT the host depends on region: "EU" and "UK" use uat7, and every other region
    // uses uat2.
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

    // Any country not listed here, including unknown codes, gets the US domain.
    val domain = when (country) {
        Countries.CA.country -> Countries.CA.domain
        Countries.GB.country -> Countries.GB.domain
        Countries.NL.country -> Countries.NL.domain
        Countries.ES.country -> Countries.ES.domain
        Countries.IT.country -> Countries.IT.domain
        Countries.FR.country -> Countries.FR.domain
        Countries.DE.country -> Countries.DE.domain
        else -> Countries.US.domain
    }

    // isEU is stored as passed in, not derived from country.
    return copy(baseUrl = prefix + domain, isEURegion = isEU)
}
