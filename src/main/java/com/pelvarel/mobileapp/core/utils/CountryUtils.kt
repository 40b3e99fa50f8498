package com.pelvarel.mobileapp.core.utils

import android.content.Context
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The European country picked in the legacy country picker (CountryConfig.showConfigDialog). id is
 * the country's position in europe_country_codes (and europe_country_names, same order), -1 while
 * none is picked; code its ISO code ("DE"); suffix the host suffix of its shop ("de"). toPrefs
 * stores the code as the selected country that the country features are checked against.
 */
object CountryUtils {

    var id: Int = -1
        private set
    var code: String = ""
        private set
    var suffix: String = ""
        private set

    /**
     * Reads the stored country back; a country missing from the European list leaves none picked.
     */
    fun fromPrefs(context: Context): CountryUtils {
        val stored = PrefManager.getStringPreference(context, PrefManager.SELECTED_COUNTRY)
        updateWithCountryId(context, countryCodes(context).indexOfFirst { it.equals(stored, ignoreCase = true) })
        return this
    }

    /**
     * A position outside the list (e.g. -1 when the picker had nothing checked) picks no country.
     */
    fun updateWithCountryId(context: Context, countryId: Int) {
        val codes = countryCodes(context)
        id = if (countryId in codes.indices) countryId else -1
        code = codes.getOrNull(id).orEmpty()
        suffix = code.lowercase()
    }

    fun toPrefs(context: Context) {
        PrefManager.setStringPreference(context, PrefManager.SELECTED_COUNTRY, code)
    }

    /**
     * The country whose prices a site shows: the Canadian site's "CA", the European site's the
     * picked European country, every other site's "US".
     */
    fun countryCodeFromSiteId(context: Context, siteId: String): String = when (siteId) {
        "flca" -> "CA"
        "fleu" -> fromPrefs(context).code
        else -> "US"
    }

    private fun countryCodes(context: Context): Array<String> =
        context.resources.getStringArray(R.array.europe_country_codes)
}
