/*
 * Resolves feature flag values from two sources, the Firebase Remote Config singleton and local
 * DataStore preferences, and edits the local copies. A stored secret-screen precedence switch and
 * a forced-on key check decide which source answers each lookup. A boolean flag whose remote value
 * is not a boolean is treated as a country list, and is answered by a region check against the
 * allowed countries. Several readers block the calling thread with runBlocking on DataStore reads.
 * isAppFirstLaunch also seeds first-run preferences, including turning precedence off.
 */
package com.pelvarel.mobileapp.core.common.remoteconfigs

import android.content.Context
import com.pelvarel.mobileapp.core.common.currencySymbols
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.remoteconfigs.model.FeatureFlag
import com.pelvarel.mobileapp.core.common.remoteconfigs.model.RemoteConfigUtils
import com.pelvarel.mobileapp.core.common.remoteconfigs.util.featureKeys
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class FeatureFlagsManager @Inject constructor(
    @ApplicationContext context: Context,
    val dataStoreUtility: DataStoreUtility,
    buildConfigValues: BuildConfigValues,
) {

    /**
     * All remote reads see whatever values this default singleton currently holds.
     */
    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Builds one entry per key currently known to Remote Config and returns what
     * addRequiredLocalFlags makes of the list, since run yields its last expression. The
     * precedence switch and the allowed countries are read once, before the loop.
     */
    suspend fun getAllFeatureFlagsBoolean() = run {
        val remoteConfig = firebaseRemoteConfig
        val keys = remoteConfig.all.keys
        val featureFlags = mutableListOf<FeatureFlag>()
        val isSecretScreenPrecedence = isSecretScreenPrecedenceEnable()
        val userAllowedCountry = getAppAllowedCountries(dataStoreUtility)
        keys.forEach { edit ->
            val value = remoteConfig.getValue(edit).asBooleanOrNull()
            // With precedence on, a key whose remote value parses as true, or that is forced on,
            // reports the stored boolean, which is false when unset. Any other key, including a
            // remote false, is listed only if it has a string value and appears in featureKeys. It
            // then reports whether its stored country list covers the user.
            if (isSecretScreenPrecedence) {
                try {
                    if (value == true || RemoteConfigUtils.isForcedOnKey(edit)) {
                        val currentValue = dataStoreUtility.getBooleanPreference(edit,false).first()
                        featureFlags.add(FeatureFlag(edit, false, currentValue))
                    } else {
                        val remoteConfigStringValue = remoteConfig.getValue(edit).asStringOrNull()
                        remoteConfigStringValue?.let {
                            if (featureKeys.contains(edit)) {
                                val current = dataStoreUtility.getStringPreference(edit, null).first() ?: ""
                                val isAvailable = isFeatureAvailableForRegion(current, userAllowedCountry, dataStoreUtility)
                                featureFlags.add(FeatureFlag(edit, false, isAvailable))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failing key is logged and skipped, and the loop goes on with the remaining
                    // keys.
                    FlxLog.error("FeatureFlagsManager", e.message.orEmpty())
                }
            } else {
                // Without precedence, only keys with a boolean remote value appear, carrying that
                // remote value, so country-list keys are left out.
                value?.let {
                    featureFlags.add(FeatureFlag(edit, false, it))
                }
            }

        }
        // The allowed countries are appended under their own key, with an empty string as the
        // second field.
        featureFlags.add(FeatureFlag("feature_allowed_countries", "", userAllowedCountry))
        addRequiredLocalFlags(featureFlags)
    }

    /**
     * Blocks the caller. A forced-on key always reads DataStore by the type of defaultValue: a
     * String lookup can yield null, and other types return defaultValue unchanged. Otherwise the
     * precedence switch picks DataStore or Remote Config, both with the country logic.
     */
    fun getFlagValue(defaultValue: Any?, flagName: String) = runBlocking(EmptyCoroutineContext) {
        if (RemoteConfigUtils.isForcedOnKey(flagName))
            when (defaultValue) {
                is String -> {
                    dataStoreUtility.getStringPreference(flagName, null).first()
                }

                is Boolean -> {
                    dataStoreUtility.getBooleanPreference(flagName, false).first()
                }

                is Long -> {
                    dataStoreUtility.getLongPreference(flagName).first()
                }

                else -> defaultValue
            }
        else if (isSecretScreenPrecedenceEnable()) {
            fetchDataStoreConfigWithCountryLogic(
                flagName, defaultValue
            )
        } else {
            fetchRemoteConfigWithCountryLogic(
                flagName, defaultValue
            )
        }
    }

    private suspend fun fetchDataStoreConfigWithCountryLogic(
        flagName: String, defaultValue: Any?
    ): Any? {
        return when (defaultValue) {
            is Boolean -> { // If defaultValue is a Boolean
                // A remote boolean marks a plain on/off flag, so its stored boolean is returned.
                // Otherwise the flag is a country list, and both the list and the allowed
                // countries come from DataStore, each empty when missing.
                firebaseRemoteConfig.getValue(flagName).asBooleanOrNull()?.let {
                    return dataStoreUtility.getBooleanPreference(flagName, false).first()
                }
                val value = dataStoreUtility.getStringPreference(flagName, null).first() ?: ""
                val userAllowedCountry = dataStoreUtility.getStringPreference("feature_allowed_countries",null).first() ?: ""
                isFeatureAvailableForRegion(value, userAllowedCountry, dataStoreUtility)
            }

            else -> { // If defaultValue (Any) is anything else
                fetchFromDataStore(flagName, defaultValue)
            }
        }
    }

    /**
     * Returns the stored value for String, Boolean and Long defaults. It falls back to
     * defaultValue when nothing is stored or the type is unsupported; for example, a Double
     * default of 3.0 returns 3.0.
     */
    private suspend fun fetchFromDataStore(flagName: String, defaultValue: Any?) = when (defaultValue) {
        is String -> {
            dataStoreUtility.getStringPreference(flagName, null).first()
        }

        is Boolean -> {
            dataStoreUtility.getBooleanPreference(flagName, false).first()
        }

        is Long -> {
            dataStoreUtility.getLongPreference(flagName).first()
        }

        else -> {
            null
        }
    } ?: defaultValue
    /**
     * Unlike getFlagValue, this checks the precedence switch before the forced-on key, and no
     * branch applies the country logic. When neither applies, the typed Remote Config getter is
     * used directly, so callers must cast the untyped result.
     */
    fun getFeatureFlagValue(
        key: String, valueType: FeatureFlagValueType
    ) =  if (isSecretScreenPrecedenceEnable()) {
        runBlocking(EmptyCoroutineContext) {
            when (valueType) {
                FeatureFlagValueType.STRING -> dataStoreUtility.getStringPreference(key, null).first()
                FeatureFlagValueType.BOOLEAN -> dataStoreUtility.getBooleanPreference(key, false).first()
                FeatureFlagValueType.LONG -> dataStoreUtility.getLongPreference(key, ).first()
            }
        }
    } else if (RemoteConfigUtils.isForcedOnKey(key)) {
        runBlocking(EmptyCoroutineContext) {
            when (valueType) {
                FeatureFlagValueType.STRING -> dataStoreUtility.getStringPreference(key, null).first()
                FeatureFlagValueType.BOOLEAN -> dataStoreUtility.getBooleanPreference(key, false).first()
                FeatureFlagValueType.LONG -> dataStoreUtility.getLongPreference(key, ).first()
            } as Any?
        }
    } else {
        when (valueType) {
            FeatureFlagValueType.STRING -> firebaseRemoteConfig.getString(key)
            FeatureFlagValueType.BOOLEAN -> firebaseRemoteConfig.getBoolean(key)
            FeatureFlagValueType.LONG -> firebaseRemoteConfig.getLong(key)
        }
    }

    private suspend fun fetchRemoteConfigWithCountryLogic(
        flagName: String,
        defaultValue: Any?
    ): Any? {
        // For a Boolean default, a remote boolean wins. Failing that, the remote string is treated
        // as a country list and checked against the remote feature_allowed_countries string.
        if (defaultValue is Boolean) {
            val value = firebaseRemoteConfig.getValue(flagName)
            // Try boolean override first
            value.asBooleanOrNull()?.let { return it }
            // Then try string (country code check)
            value.asStringOrNull()?.let { configCountry ->
                val userAllowedCountry = firebaseRemoteConfig.getString("feature_allowed_countries")
                return isFeatureAvailableForRegion(configCountry, userAllowedCountry, dataStoreUtility)
            }
        }
        // The allowed-countries key itself never reads Remote Config here and returns
        // defaultValue. Other names use the getter matching defaultValue, and unsupported types
        // fall back to defaultValue.
        return flagName.takeUnless { it.isNotEmpty() && it == "feature_allowed_countries" }
            ?.let {
                when(defaultValue){
                    is Boolean -> firebaseRemoteConfig.getBoolean(flagName)
                    is String -> firebaseRemoteConfig.getString(flagName)
                    is Long -> firebaseRemoteConfig.getLong(flagName)
                    else -> null
                }
            } ?: defaultValue
    }

    /**
     * Writes a local override. Forced-on keys and keys whose remote value parses as boolean store
     * the boolean directly, while keys with no remote string are ignored.
     */
    suspend fun modifyFeatureInDataStorePreference(
        featureName: String,
        isEnabled: Boolean
    ) {
        if (RemoteConfigUtils.isForcedOnKey(featureName)) {
            dataStoreUtility.saveBooleanPreference(featureName, isEnabled)
            return
        }
        firebaseRemoteConfig.getValue(featureName).asBooleanOrNull()?.let {
            dataStoreUtility.saveBooleanPreference(featureName, isEnabled)
            return
        }

        firebaseRemoteConfig.getValue(featureName).asStringOrNull() ?: return

        val currentDataStoreString =
            dataStoreUtility.getStringPreference(featureName, null).first()

        // Country-list flags are stored as comma-separated text, and a missing entry counts as an
        // empty list.
        val currentList = currentDataStoreString?.let {
            it.splitCommaList()
        } ?: emptyList()

        val selectCountry =
            dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
        // Without a stored selection, the country defaults to US.
        val userSelectedCountry = selectCountry ?: "US"

        // Enabling appends the country, and disabling drops every copy of it. For example, stored
        // US,CA with CA selected and isEnabled false saves US.
        val updatedList = if (isEnabled) {
            currentList.toMutableList().apply { add(userSelectedCountry) }
        } else {
            currentList.filter { it != userSelectedCountry }
        }

        val updatedCsv = updatedList.joinToString(",")
        dataStoreUtility.saveStringPreference(featureName, updatedCsv)
    }
    /**
     * Blocking read of the precedence switch, false when unset; every flag lookup above goes
     * through it.
     */
    fun isSecretScreenPrecedenceEnable() = runBlocking(EmptyCoroutineContext){
        dataStoreUtility.getBooleanPreference(KEY_SECRET_PREFERENCE, false)
            .first()
    } ?: false

    fun isAppFirstLaunch(): Boolean {
        // The first-launch marker defaults to true when it was never written.
        val isLaunchInitial = runBlocking {
            dataStoreUtility.getBooleanPreference(KEY_APP_INITIAL, true).first()
        }
        if (isLaunchInitial == true) {
            // The first-run writes are fire-and-forget on IO, so a call made before they finish
            // can still see true. They turn precedence off, clear the marker and store an fbp
            // value of the form fb.1.<current millis>.<absolute value of a random int>.
            CoroutineScope(Job() + Dispatchers.IO).launch {
                dataStoreUtility.saveBooleanPreference(KEY_SECRET_PREFERENCE,false)
                dataStoreUtility.saveBooleanPreference(KEY_APP_INITIAL,false)
                val symbol = currencySymbols
                val randomNumber = abs(Random.nextInt())
                val timestamp = System.currentTimeMillis()
                val fbpValue = "fb.1.$timestamp.$randomNumber"//Generate fbp random number
                dataStoreUtility.save(PreferencesKeys.fbpParameterKey,fbpValue ,false)
            }
        }
        // Only a stored false counts as not first launch; true or null return true.
        return isLaunchInitial != false
    }

    /**
     * Evaluates the store-mode flag once, with a Boolean default so the country logic applies, and
     * wraps the result in a single-value flow. Later changes are not emitted.
     */
    fun observeFlagValue() = runBlocking {
        flowOf(getFlagValue(false, "feature_store_mode_countries"))
    }

    companion object {
        /**
         * DataStore key for the switch that makes local values take precedence over Remote Config.
         */
        private const val KEY_SECRET_PREFERENCE = "feature_secret_screen_precedence"
        private const val KEY_APP_INITIAL = "app_initial_launch"
    }

}
