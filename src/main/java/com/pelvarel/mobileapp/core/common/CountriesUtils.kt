package com.pelvarel.mobileapp.core.common

import java.time.format.DateTimeFormatter

val europeanCountryCodes = setOf("IT", "ES", "FR", "NL", "GB", "DE")
val supportedCountryCodes = setOf("IT", "ES", "FR", "NL", "GB", "DE", "CA", "US")

fun getDateFormatter(country: String?): DateTimeFormatter {
    // Input is uppercased first; null never matches, so it falls back to the month-first pattern.
    return if (europeanCountryCodes.contains(country?.uppercase())) {
        DateTimeFormatter.ofPattern("dd/MM/yyyy")
    } else {
        DateTimeFormatter.ofPattern("MM-dd-yyyy")
    }
}

/**
 * Exact, case-sensitive match on Countries values; anything else, including CA, maps to US.
 */
fun normalizeCountryCode(countryCode: String): String {
    return when {
        countryCode == Countries.FR.countryCode -> "FR"
        countryCode == Countries.DE.countryCode -> "DE"
        countryCode == Countries.ES.countryCode -> "ES"
        countryCode == Countries.IT.countryCode -> "IT"
        countryCode == Countries.NL.countryCode -> "NL"
        countryCode == Countries.GB.countryCode -> "GB"
        else -> "US"
    }
}

/** The countries outside North America that the app serves (the European ones), which isNonNorthAmericanUser looks up; compared case-insensitively. */
val countryCodes: Set<String> = europeanCountryCodes.toSortedSet(String.CASE_INSENSITIVE_ORDER)

/** Countries whose mobile numbers may run past ten digits (the European ones); compared case-insensitively. */
val countriesWithLongMobileNumbers: Set<String> = europeanCountryCodes.toSortedSet(String.CASE_INSENSITIVE_ORDER)
