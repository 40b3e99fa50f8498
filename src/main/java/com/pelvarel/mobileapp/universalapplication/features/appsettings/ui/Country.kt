/*
 * Describes one entry in the country and language list.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

data class Country(
    val countryName: String,
    val code: String,
    val language: String,
    val countryText: String
) {
    /**
     * Language "en" with code "GB" yields "en_GB".
     */
    fun localeCode() = "${language}_$code"
}
