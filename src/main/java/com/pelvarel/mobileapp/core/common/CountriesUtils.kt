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
        countryCode == Countries.FR.value -> "FR"
        countryCode == Countries.DE.value -> "DE"
        countryCode == Countries.ES.value -> "ES"
        countryCode == Countries.IT.value -> "IT"
        countryCode == Countries.NL.value -> "NL"
        countryCode == Countries.GB.value -> "GB"
        else -> "US"
    }
}
