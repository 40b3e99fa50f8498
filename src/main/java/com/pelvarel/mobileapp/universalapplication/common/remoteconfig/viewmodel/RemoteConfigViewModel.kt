/*
 * Keeps the remote config screen state: it loads feature flags, country code lists and app upgrade
 * prompts, and lets flags and country lists be edited by hand. updateFirebaseConfig hands Firebase
 * a completion listener, and that listener launches updateFirebaseConfigFlags. That method saves
 * the flags, publishes them with the country codes, then runs checkAppUpgradeFlags. Every change
 * goes through setState by copying RemoteConfigState, so each step replaces only the fields it
 * names. Editing country codes writes them to storage first, then refreshes the state and starts a
 * new config load.
 */
package com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagValueType
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil
import com.pelvarel.mobileapp.core.common.remoteconfigs.getAllCountryCodes
import com.pelvarel.mobileapp.core.common.remoteconfigs.saveFeatureFlagsInDataStore
import com.pelvarel.mobileapp.core.common.remoteconfigs.updateIndividualFeatureCountries
import com.pelvarel.mobileapp.core.common.remoteconfigs.updateMasterCountryList
import com.pelvarel.mobileapp.core.common.remoteconfigs.util.featureKeys
import com.pelvarel.mobileapp.core.common.versioning.SemanticVersion
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
import com.google.android.gms.tasks.OnCompleteListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RemoteConfigViewModel @Inject constructor(
    initialState: RemoteConfigState,
    private val firebaseRemoteConfigUtil: FirebaseRemoteConfigUtil,
    private val featureFlagsManager: FeatureFlagsManager,
) : StateManager<RemoteConfigState>(initialState) {
    /*
        Explanation: This function is to clear ToastMessage after the message is viewed.
        Parameters: None
        return: None
     */
    fun clearToastMessage() {
        setState {
            copy(
                toastMessage = null,
            )
        }
    }

    /**
     * The first element of each pair is used for the master country list and the second for any
     * other feature key. updatedFlag holds the category key and its raw comma-separated codes.
     */
    fun updateFeatureCountryCodes(
        updatedFlag: Pair<String, String>,
        messages: Pair<String, String>,
        errorMessages: Pair<String, String>,
    ) {
        viewModelScope.launch {
            val (category, codes) = updatedFlag
            // Codes are normalised before they are stored, for example " us, gb,,US " becomes
            // "US,GB": uppercase, split, trim, drop empty entries, then remove duplicates in
            // first-seen order.
            val formattedCodes = codes.uppercase()
                .split(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct()
                .joinToString(",")

            // A category that is neither the master list key nor in featureKeys counts as a failed
            // update, so it shows the per-feature error message.
            val isUpdated = when (category) {
                "feature_allowed_countries" -> featureFlagsManager.updateMasterCountryList(formattedCodes)
                in featureKeys -> featureFlagsManager.updateIndividualFeatureCountries(category, formattedCodes)
                else -> false
            }

            // On failure, the method shows an error toast and returns, so the country codes and
            // the remote config are not refreshed.
            if (!isUpdated) {
                setState {
                    copy(
                        toastMessage =
                        if (category == "feature_allowed_countries") {
                            errorMessages.first
                        } else {
                            errorMessages.second
                        },
                    )
                }
                return@launch
            }
            // All country codes are read back from storage, so the state shows what was saved and
            // not just the edited entry.
            val countryCodes = featureFlagsManager.getAllCountryCodes()
            setState {
                copy(
                    countryCodes = countryCodes,
                )
            }
            // The flags load inside an asynchronous listener, so the success toast below is set
            // before that reload finishes.
            updateFirebaseConfig()
            setState {
                copy(
                    toastMessage =
                    if (category == "feature_allowed_countries") {
                        messages.first
                    } else {
                        messages.second
                    },
                )
            }
        }
    }

    fun updateFirebaseConfig() {
        // Load all flag values once the remote config has been activated
        val activateListener = OnCompleteListener<Boolean> {
            // The listener does not inspect the task result, so the flags are reloaded whether or
            // not activation succeeded.
            viewModelScope.launch {
                updateFirebaseConfigFlags()
            }
        }
        firebaseRemoteConfigUtil.setConfig(activateListener)
    }

    internal suspend fun updateFirebaseConfigFlags() {
        try {
            // Stored flags are replaced with remote values only on first launch or when secret
            // screen precedence is off. Otherwise, hand-edited values in storage are kept and
            // flagsMapAll stays unchanged.
            if (featureFlagsManager.isAppFirstLaunch() ||
                !featureFlagsManager.isSecretScreenPrecedenceEnable()
            ) {
                val flagsMapAll = featureFlagsManager.saveFeatureFlagsInDataStore()

                setState {
                    copy(
                        flagsMapAll = flagsMapAll,
                    )
                }
            }
            val flagsList = featureFlagsManager.getAllFeatureFlagsBoolean()
            val countryCodes = featureFlagsManager.getAllCountryCodes()

            // The downloaded flag is set in the same update as flagsList, so observers never see
            // it without the new list.
            setState {
                copy(
                    flagsList = flagsList,
                    isRemoteConfigDownloaded = true,
                ).copy(
                    countryCodes = countryCodes,
                )
            }
            // Upgrade checks run last, after the flag values have been loaded.
            checkAppUpgradeFlags()
        } catch (e: Exception) {
            FlxLog.errorWithThrowable("RemoteConfigViewModel", null, e)
            // On any exception, the downloaded flag is still set, so it ends true on both paths.
            // flagsList and countryCodes keep their earlier values.
            updateRemoteConfigDownloadedFlag()
        }
    }

    internal fun updateRemoteConfigDownloadedFlag() {
        setState {
            copy(
                isRemoteConfigDownloaded = true,
            )
        }
    }

    // Launch a coroutine and update the DataStore Preferences
    fun updateFlag(
        key: String,
        value: Boolean,
    ) {
        viewModelScope.launch {
            // The value is saved to storage before the state changes. Only the flag whose key
            // matches gets the new currentValue, and an unknown key leaves the list unchanged.
            featureFlagsManager.modifyFeatureInDataStorePreference(key, value)
            // Update the state with the new values
            setState {
                val updatedFlagsList = this.flagsList.map { featureFlag ->
                    if (featureFlag.key == key) {
                        // Update the specific flag
                        featureFlag.copy(currentValue = value)
                    } else {
                        // Keep the other flags unchanged
                        featureFlag
                    }
                }
                // Return the updated state
                this.copy(flagsList = updatedFlagsList)
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun checkAppUpgradeFlags() {
        // The force check runs before the recommended check because the recommended check reads
        // isForceUpgradeRequired. A missing string skips this block entirely.
        val minVersionRequired =
            featureFlagsManager.getFeatureFlagValue(
                "minversion_required",
                FeatureFlagValueType.STRING,
            ) as String?
        minVersionRequired?.let { minVersion ->
            setState {
                // Current app version
                val currentVersion = SemanticVersion.toSemanticVersion("9.3.4")
                val minSemanticVersion = SemanticVersion.toSemanticVersion(minVersion)
                val updatedForceUpdate =
                    if (currentVersion != null && minSemanticVersion != null) {
                        // For example, a minimum of "10.0.0" against current "9.3.4" gives true.
                        // If either string fails to parse, the previous force value is kept. The
                        // suggested flag is reset to false either way.
                        currentVersion < minSemanticVersion
                    } else {
                        this.isForceUpgradeRequired
                    }
                this.copy(
                    isForceUpgradeRequired = updatedForceUpdate,
                    isSuggestedUpgradeRequired = false,
                )
            }
        }

        val minVersionRecommended =
            featureFlagsManager.getFeatureFlagValue(
                "minversion_recommended",
                FeatureFlagValueType.STRING,
            ) as String?
        minVersionRecommended?.let { recommendedVersion ->
            setState {
                // Current app version
                val currentVersion = SemanticVersion.toSemanticVersion("9.3.4")
                val recommendedSemanticVersion = SemanticVersion.toSemanticVersion(recommendedVersion)

                // The suggested value is recomputed only when both versions parse and no force
                // upgrade is set. For example, a recommended "9.4.0" gives true. Otherwise the
                // earlier value is kept, which is false if the minimum-version block ran.
                val updatedSuggestedUpdate =
                    if (currentVersion != null && recommendedSemanticVersion != null && !this.isForceUpgradeRequired) {
                        currentVersion < recommendedSemanticVersion
                    } else {
                        this.isSuggestedUpgradeRequired
                    }
                this.copy(
                    isForceUpgradeRequired = this.isForceUpgradeRequired,
                    isSuggestedUpgradeRequired = updatedSuggestedUpdate,
                )
            }
        }
    }

    /**
     * Dismisses only the suggested upgrade prompt. isForceUpgradeRequired is not touched, so a
     * forced upgrade stays in effect.
     */
    fun updateSuggestedUpgradeDialog() {
        setState {
            copy(
                isSuggestedUpgradeRequired = false,
            )
        }
    }

    companion object
}
