package com.pelvarel.mobileapp.core.common

/**
 * Countries the app serves: [countryCode] is the ISO 3166 alpha-2 code, [domain] the top-level
 * domain of the country's web shop. [UNKNOWN] stands for any other code.
 */
enum class Countries(val countryCode: String, val domain: String) {
    US("US", ".com"),
    CA("CA", ".ca"),
    GB("GB", ".co.uk"),
    FR("FR", ".fr"),
    DE("DE", ".de"),
    IT("IT", ".it"),
    ES("ES", ".es"),
    NL("NL", ".nl"),
    UNKNOWN("", ".com");

    companion object {
        /** The country of an ISO code, case-insensitive; [UNKNOWN] for null or any other code. */
        fun fromCode(code: String?): Countries =
            entries.firstOrNull { it != UNKNOWN && it.countryCode.equals(code, ignoreCase = true) }
                ?: UNKNOWN
    }
}
