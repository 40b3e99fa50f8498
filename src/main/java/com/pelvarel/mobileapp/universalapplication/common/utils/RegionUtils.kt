/*
 * Maps a country code to a region label and builds EU-style ISO codes, using euCountries as the EU
 * set.
 */
package com.pelvarel.mobileapp.universalapplication.common.utils

import com.pelvarel.mobileapp.core.common.Countries
import java.util.Locale

/**
 * Checks run in order, so a GB code returns "UK" before the EU check, even though euCountries
 * contains GB.
 */
fun regionForCountry(countryCode: String): String {
    return when {
        countryCode == Countries.CA.countryCode -> "CA"
        countryCode == Countries.GB.countryCode -> "UK"
        isEuCountry(countryCode) -> "EU"
        else -> "US"
    }
}

fun isEuCountry(countryCode: String): Boolean {
    val country = Countries.fromCode(countryCode)
    return euCountries.contains(country)
}

/**
 * For "FR" this gives isoCode "FR-fr" and isoCodeShort "fr". The first half is appended unchanged,
 * not uppercased.
 */
fun toEuRegionIsoCode(countryCode: String): EuRegionIsoCodeAndIsoCodeShort? {
    return if (isEuCountry(countryCode)) {
        val isoCode = buildString {
            append(countryCode)
            append("-")
            append(countryCode.lowercase(Locale.ROOT))
        }
        val isoCodeShort = countryCode.lowercase(Locale.ROOT)
        EuRegionIsoCodeAndIsoCodeShort(isoCode, isoCodeShort)
    } else {
        null
    }
}

val euCountries =
    listOf(Countries.FR, Countries.DE, Countries.IT, Countries.ES, Countries.NL, Countries.GB)
