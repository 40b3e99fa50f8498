/*
 * Keeps country availability lists and feature flag values in DataStoreUtility preferences. The
 * master list lives under "feature_allowed_countries" as a comma-separated string, and each key in
 * featureKeys holds its own list, which must stay within the master list. Updating the master list
 * prunes every feature list, and feature-list updates are checked against the stored master list.
 * saveFeatureFlagsInDataStore copies Firebase Remote Config values into preferences, and
 * addRequiredLocalFlags appends flags that exist only in local preferences.
 */
package com.pelvarel.mobileapp.core.common.remoteconfigs

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.remoteconfigs.model.FeatureFlag
import com.pelvarel.mobileapp.core.common.remoteconfigs.util.featureKeys
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first

/**
 * Returns the raw master string, or "US" when it is unset; the other readers here fall back to ""
 * for the same key.
 */
suspend fun getAppAllowedCountries(dataStoreUtility: DataStoreUtility): String {
    return dataStoreUtility.getStringPreference(
        "feature_allowed_countries",
        null
    ).first() ?: "US"
}

// Update master country list
suspend fun FeatureFlagsManager.updateMasterCountryList(countries: String): Boolean {
    // The master list is saved before the feature lists are pruned, so every feature list is
    // filtered against the new list. For example, master "US,CA" and feature "US,MX" becomes "US".
    // A feature key that was unset is saved as "".
    dataStoreUtility.saveStringPreference("feature_allowed_countries", countries)

    // Filter all feature countries to only include allowed countries
    val allowedList = countries.splitCommaList().toSet()

    featureKeys.forEach { featureKey ->
        val currentCountries = dataStoreUtility.getStringPreference(featureKey, null).first()?.splitCommaList() ?: emptyList()
        val filteredCountries = currentCountries.filter { allowedList.contains(it) }
        dataStoreUtility.saveStringPreference(featureKey, filteredCountries.joinToString(","))
    }

    // Returns true whenever it finishes; a failing store call throws instead of returning false.
    return true
}

// Update individual feature countries
suspend fun FeatureFlagsManager.updateIndividualFeatureCountries(featureKey: String, countries: String): Boolean {
    // An unset master list reads as "" here, so it counts as empty and blocks any non-empty
    // update.
    val masterCountriesString = dataStoreUtility.getStringPreference("feature_allowed_countries", null).first() ?: ""
    val masterList = masterCountriesString.splitCommaList().toSet()

    // If master list is empty, only allow clearing the feature list
    if (masterList.isEmpty() && countries.isNotEmpty()) {
        return false
    }

    // Filter countries to only include those in master list
    val requestedList = countries.splitCommaList()
    // For master {US, CA} and countries "US, MX", the requested list is [US, MX] and "US" is
    // saved. Countries "MX" filters to empty and is rejected below.
    val filteredCountries = if (countries.isEmpty()) emptyList() else requestedList.filter { masterList.contains(it) }

    // Reject the change if none of the requested countries are in the master list
    if (requestedList.isNotEmpty() && filteredCountries.isEmpty()) {
        return false
    }

    dataStoreUtility.saveStringPreference(featureKey, filteredCountries.joinToString(","))
    return true
}

// Get country list for a single feature
suspend fun FeatureFlagsManager.getFeatureCountryCodes(featureKey: String): String {
    // Returns the stored string as it is, or "" when unset, without checking it against the master
    // list.
    return dataStoreUtility.getStringPreference(featureKey, null).first() ?: ""
}

// Get country lists for all features
suspend fun FeatureFlagsManager.getAllCountryCodes(): Map<String, String> {
    // mutableMapOf keeps insertion order, so the master entry comes first, followed by the feature
    // keys in featureKeys order.
    val result = mutableMapOf<String, String>()

    // Add master list
    val masterList = dataStoreUtility.getStringPreference("feature_allowed_countries", null).first() ?: ""
    result["feature_allowed_countries"] = masterList

    // Add individual feature lists
    featureKeys.forEach { featureKey ->
        val featureList = dataStoreUtility.getStringPreference(featureKey, null).first() ?: ""
        result[featureKey] = featureList
    }

    return result
}

// Helper function to convert comma-separated string to list; null gives an empty list
fun String?.splitCommaList(): List<String> {
    // Trims each part and drops blanks, so " US, ,CA" gives [US, CA]; duplicates are kept.
    return this?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
}

suspend fun isFeatureAvailableForRegion(
    masterCountries: String,
    featureCountries: String,
    dataStoreUtility: DataStoreUtility
): Boolean {
    // Uses "US" when no country is stored. Matching is exact and case-sensitive against the
    // trimmed list entries.
    val userCountry = getUserSelectedCountry(dataStoreUtility)

    // Check both master and feature lists
    val inMasterList = masterCountries.splitCommaList().contains(userCountry)
    val inFeatureList = featureCountries.splitCommaList().contains(userCountry)

    // Only return true if user country is in both lists
    return inMasterList && inFeatureList
}

/**
 * Falls back to "en-US" when no language has been stored.
 */
suspend fun getUserLanguage(dataStoreUtility: DataStoreUtility) : String {
    return dataStoreUtility.getStringPreference(
        PreferencesKeys.userSelectedLanguage.name,
        null
    ).first() ?: "en-US"
}

suspend fun getUserSelectedCountry(dataStoreUtility: DataStoreUtility) : String {
    return dataStoreUtility.getStringPreference(
        PreferencesKeys.userSelectedCountry.name,
        null
    ).first() ?: "US"
}

suspend fun FeatureFlagsManager.saveFeatureFlagsInDataStore(): Map<String, FeatureFlag> {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val remoteConfigMap = mutableMapOf<String, FeatureFlag>()
    // Iterates over every key Remote Config currently reports a value for.
    val remoteFlags = remoteConfig.all.keys

    // This key is neither written to preferences nor included in the returned map.
    remoteFlags.filter { it != "feature_secret_screen_precedence" }.forEach { flag ->
        val value = remoteConfig.getValue(flag)
        // Values that only come from the static default are stored as the type's default
        when {
            // The branches are tried in order, so the first conversion that succeeds fixes the
            // stored type. A value that converts to a boolean is never stored as a string or a
            // long.
            value.asBooleanOrNull() != null -> {
                value.asBoolean().let { remoteValue ->
                    val source = remoteValue.takeIf { value.source != 0 } ?: false
                    this.dataStoreUtility.saveBooleanPreference(flag, source)
                    remoteConfigMap[flag] = FeatureFlag(flag, defaultValue = false, currentValue = remoteValue)
                }
            }
            value.asStringOrNull() != null -> {
                value.asString().let { remoteValue ->
                    val source = remoteValue.takeIf { value.source != 0 } ?: ""
                    this.dataStoreUtility.saveStringPreference(flag, source)
                    remoteConfigMap[flag] = FeatureFlag(flag, defaultValue = "", currentValue = remoteValue)
                }
            }
            value.asLongOrNull() != null -> {
                value.asLong().let { remoteValue ->
                    val source = remoteValue.takeIf { value.source != 0 } ?: 0L
                    this.dataStoreUtility.saveLongPreference(flag, source)
                    remoteConfigMap[flag] = FeatureFlag(flag, defaultValue = 0L, currentValue = remoteValue)
                }
            }
        }
    }

    return remoteConfigMap
}

/**
 * Appends to the caller's list and returns that same list. Each flag is read from preferences with
 * false as the default.
 */
suspend fun FeatureFlagsManager.addRequiredLocalFlags(remoteFeatureFlagsList: MutableList<FeatureFlag>): MutableList<FeatureFlag> {
    try {
        val mockSwitchEnabled = dataStoreUtility.getBooleanPreference(
            "X-API-SIMULATION",
            false
        ).first() ?: false
        val mockSwitchFeatureFlag = FeatureFlag(
            key = "X-API-SIMULATION",
            defaultValue = false,
            currentValue = mockSwitchEnabled
        )

        val chuckerEnabled = dataStoreUtility.getBooleanPreference(
            "enable_chucker",
            false
        ).first() ?: false
        val chuckerEnabledFeatureFlag = FeatureFlag(
            key = "enable_chucker",
            defaultValue = false,
            currentValue = chuckerEnabled
        )

        val shopPreferencesEnabled = dataStoreUtility.getBooleanPreference("enable_shop_preferences", false).first() ?: false
        val shopPreferencesEnabledFeatureFlag = FeatureFlag(
            key = "enable_shop_preferences",
            defaultValue = false,
            currentValue = shopPreferencesEnabled
        )

        val useMonetateUATEnv = dataStoreUtility.getBooleanPreference("monetate_uat_environment", false).first() ?: false
        val useMonetateUATEnvFlag = FeatureFlag(
            key = "monetate_uat_environment",
            defaultValue = false,
            currentValue = useMonetateUATEnv
        )

        // All four flags are added in one call at the end, so an exception in any earlier read
        // leaves the list unchanged.
        remoteFeatureFlagsList.addAll(listOf(
            mockSwitchFeatureFlag,
            chuckerEnabledFeatureFlag,
            shopPreferencesEnabledFeatureFlag,
            useMonetateUATEnvFlag
        ).filterNotNull())

    } catch (e: Exception) {
        // Logs the failure and falls through, so the caller gets its list back without the local
        // flags.
        FlxLog.errorWithThrowable("FeatureFlagsManager", e.message ?: "", null)
    }

    return remoteFeatureFlagsList
}
