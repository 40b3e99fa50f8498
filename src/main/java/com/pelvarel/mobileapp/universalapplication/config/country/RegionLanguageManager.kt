/*
 * Stores and reads an app region and language in a preferences data store, with US and en as
 * fallbacks. On construction it launches a coroutine that, when no region is stored yet, derives a
 * region and language from the device locale and saves both. Every read takes only the first
 * emission of a preference flow. A separate pair of user-selected country and language keys is
 * read here but not written by this class.
 */
package com.pelvarel.mobileapp.universalapplication.config.country

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Locale

class RegionLanguageManager @Inject constructor(
    private val dataStoreUtility: DataStoreUtility,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Takes the first emitted value; the elvis also covers a null emission even though the default
     * is passed to the store.
     */
    suspend fun getRegion(): String =
        dataStoreUtility.getStringPreference(
            APP_REGION,
            DEFAULT_REGION
        ).first() ?: DEFAULT_REGION

    suspend fun getLanguage(): String =
        dataStoreUtility.getStringPreference(
            APP_LANGUAGE,
            DEFAULT_LANG
        ).first() ?: DEFAULT_LANG

    suspend fun getUserSelectedRegionAndLanguage(): Pair<String?, String?> {
        val region = dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
        val language = dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedLanguage.name, null).first()
        return Pair(region, language)
    }

    /**
     * When no user-selected country is stored, falls back to the stored app region, and then to
     * US.
     */
    suspend fun getUserSelectedRegionOrDeviceLocale(): String {
        return dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
            ?: getRegion()
    }

    /**
     * Writes the region and then the language under the app keys that getRegion and getLanguage
     * read back.
     */
    suspend fun setRegionAndLanguage(region: String, language: String) {
        dataStoreUtility.saveStringPreference(APP_REGION, region)
        dataStoreUtility.saveStringPreference(APP_LANGUAGE, language)
    }

    // Keeps the device language only when it is the default language of the chosen region.
    suspend fun applyDeviceLocale(availableRegions: List<String>) {
        val deviceRegion = Locale.getDefault().country
        val deviceLanguage = Locale.getDefault().language

        val regionToSet = if (availableRegions.any { it == deviceRegion }) deviceRegion else DEFAULT_REGION
        // Example: device fr-FR with FR available gives FR/fr, en-FR gives FR/fr because FR maps
        // to fr, fr-CA gives CA/en, and an unavailable region gives US/en.
        val languageToSet = if (regionToSet == deviceRegion && regionLanguageMap[regionToSet] == deviceLanguage) {
            deviceLanguage
        } else {
            regionLanguageMap[regionToSet] ?: DEFAULT_LANG
        }

        FlxLog.debug(TAG, "Region to set: $regionToSet, Language to set: $languageToSet", null)
        setRegionAndLanguage(regionToSet, languageToSet)
    }

    companion object {
        private const val DEFAULT_REGION: String = "US"
        private const val DEFAULT_LANG: String = "en"
        private const val TAG: String = "RegionLanguageManager"
        private const val APP_REGION: String = "app_region"
        private const val APP_LANGUAGE: String = "app_language"

        private val regionLanguageMap = mapOf(
            "US" to "en",
            "CA" to "en",
            "UK" to "en",
            "NL" to "nl",
            "FR" to "fr",
            "ES" to "es",
            "IT" to "it",
            "DE" to "de"
        )
    }

    init {
        coroutineScope.launch {
            val availableRegions = emptyList<String>()
            // The null default makes an unset region detectable; because the list is empty,
            // applyDeviceLocale always lands on US and en here.
            if (dataStoreUtility.getStringPreference(APP_REGION, null).first() == null) {
                applyDeviceLocale(availableRegions)
            }
        }
    }
}
