/*
 * Resolves the user's country once when constructed: it uses the stored selection if there is one,
 * otherwise the device locale. It exposes that country and whether it is supported as state flows.
 * Construction blocks the calling thread until the data store returns the stored value.
 */
package com.pelvarel.mobileapp.core.common

import com.pelvarel.mobileapp.core.common.sydalio.LocalizationWrapper
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class CountryRepository @Inject constructor(
    private val dataStore: DataStoreUtility
) {

    private val mutableCountry = MutableStateFlow<String?>(null)
    val country: StateFlow<String?> = mutableCountry

    private val mutableIsSupported = MutableStateFlow<Boolean?>(null)
    val isSupported: StateFlow<Boolean?> = mutableIsSupported

    init {
        // Blocks until the preference flow emits its first value. Null means no country was ever
        // stored.
        var countryCode = runBlocking {
            dataStore.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
        }

        // Without a stored selection, fall back to the device locale's country
        if (countryCode == null) {
            countryCode = Locale.getDefault().country
        }
        mutableCountry.value = countryCode

        val supportedCountries = supportedCountryCodes
        val countryForCode = Countries.fromCode(countryCode)
        // Support is checked on the code that Countries.fromCode maps the raw value to, not on the
        // raw value itself.
        val isSupportedValue = supportedCountries.contains(countryForCode.countryCode)

        mutableIsSupported.value = isSupportedValue

        // Repeats the isSupported check so that LocalizationWrapper.updating matches it.
        val countryMatches = supportedCountries.contains(Countries.fromCode(countryCode).countryCode)
        LocalizationWrapper.updating = countryMatches
    }

    /**
     * Only updates the flow. Nothing is persisted, and isSupported is not recomputed.
     */
    fun setCountry(countryCode: String) {
        mutableCountry.value = countryCode
    }

    fun setCountrySupported(isSupported: Boolean) {
        mutableIsSupported.value = isSupported
    }

    /**
     * A null country counts as US. For example, "CA" gives "CAD", while "FR" or any other unlisted
     * code gives "EUR".
     */
    fun getCurrency(): String {
        return when (runBlocking { country.first() ?: "US" }) {
            "US" -> "USD"
            "GB", "UK" -> "GBP"
            "CA" -> "CAD"
            else -> "EUR"
        }
    }

    /**
     * Reads the data store on every call and blocks the caller. Returns null when no language is
     * stored.
     */
    fun getLanguage(): String? {
        return runBlocking {
            dataStore.getStringPreference(PreferencesKeys.userSelectedLanguage.name, null).first()
        }
    }

    /**
     * Unlike country, this returns only the stored selection and never the locale fallback.
     */
    fun getUserSelectedCountry(): String? {
        return runBlocking {
            return@runBlocking dataStore.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
        }
    }
}
