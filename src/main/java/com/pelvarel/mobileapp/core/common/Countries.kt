package com.pelvarel.mobileapp.core.common

/**
 * Countries the app serves: [countryCode] is the ISO 3166 alpha-2 code, [domain] the top-level
 * domain of the country's web shop, [languages] the language codes it is offered in. [UNKNOWN]
 * stands for any other code.
 */
enum class Countries(val countryCode: String, val domain: String, val languages: List<String>) {
    US("US", ".com", listOf("en")),
    CA("CA", ".ca", listOf("en", "fr")),
    GB("GB", ".co.uk", listOf("en")),
    FR("FR", ".fr", listOf("fr")),
    DE("DE", ".de", listOf("de")),
    IT("IT", ".it", listOf("it")),
    ES("ES", ".es", listOf("es")),
    NL("NL", ".nl", listOf("nl")),
    UNKNOWN("", ".com", emptyList());

    /** The country's name in English, e.g. "Canada". */
    val countryName: String get() = java.util.Locale("", countryCode).getDisplayCountry(java.util.Locale.ENGLISH)

    companion object {
        /** The country of an ISO code, case-insensitive; [UNKNOWN] for null or any other code. */
        fun fromCode(code: String?): Countries =
            entries.firstOrNull { it != UNKNOWN && it.countryCode.equals(code, ignoreCase = true) }
                ?: UNKNOWN
    }
}
