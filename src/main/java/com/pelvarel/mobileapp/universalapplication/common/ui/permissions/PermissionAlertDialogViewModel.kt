/*
 * Backs the permission alert dialog and the app-settings sections: it tracks the user's dialog
 * choice, the fast sign-in and country-selection flags, the login status and the onboarding prompt
 * flags. Dialog buttons reach stateCallback, then updatePermissionFlag, which writes
 * permissionFlow for the UI to observe. On construction, the stored biometric toggle is read and
 * checked against the saved user secrets, and the result is both set as state and saved back.
 * Onboarding ask-flags are string-keyed preferences in OnboardingManager that are set to false
 * once the prompt has been handled.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.universalapplication.common.CountrySelectionProvider
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.model.OnboardingPermissionFlagsModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState
import com.pelvarel.mobileapp.universalapplication.features.biometrics.userdata.UserSecrets
import com.pelvarel.mobileapp.universalapplication.features.biometrics.utils.getUserSecrets
import com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt builds this; the injected AppSettingState becomes the starting state held by StateManager,
 * and every later change goes through setState.
 */
@HiltViewModel
class PermissionAlertDialogViewModel @Inject constructor(
    initialState: AppSettingState,  private val onboardingManager: OnboardingManager,
    private val userEventParams: UserEventParams,
    private val analyticsManager: AnalyticsManager,
    private val storeModeInfo: StoreModeInfo,
    private val locationDetectionManager: LocationDetectionManager,
    private val dataStoreUtility: DataStoreUtility
) :
    StateManager<AppSettingState>(initialState){

  private var biometricEnabled = false
    /**
     * Starts false and is written only by updatePermissionFlag; the UI collects the read-only
     * view.
     */
    private val permissionFlow = MutableStateFlow(false)
    val permissionFlowReadOnly: StateFlow<Boolean> = permissionFlow
    private val credentialFlow = MutableStateFlow<UserSecrets?>(null)
    val credentialFlowReadOnly: StateFlow<UserSecrets?> = credentialFlow
    @Inject lateinit var countrySelectionProvider: CountrySelectionProvider
    private val locationState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Stays false until the login check launched in init finishes, so early readers can see false
     * for a logged-in user.
     */
    private val loggedInState: MutableState<Boolean> = mutableStateOf(false)
    val loggedInStateReadOnly: State<Boolean> = loggedInState

    /** Whether store mode is on, as the location detection manager reports it. */
    val storeModeState: State<Boolean>
        get() = locationDetectionManager.storeModeState

    /**
     * Both dialog buttons go through confirmPermission, so the dialog's result lands only in
     * permissionFlow.
     */
    val stateCallback = object : PermissionDialogStateHandlerCallback {
        override fun onConfirmClicked() {
            confirmPermission(true)
        }

        override fun onRejectClicked() {
            confirmPermission(false)
        }
    }

    /**
     * Construction re-reads the stored biometric toggle through refreshState, so the section
     * reflects the saved setting.
     */
    init {
        refreshState()
        // Runs in its own coroutine, so there is no set order between it and the biometric refresh
        // launched just before.
        viewModelScope.launch {
            loggedInState.value = userEventParams.sessionDataManager.isLoggedIn()
        }

    }

    fun clearUserCredential() {
        viewModelScope.launch {
            // The secrets are removed first; the state update then hides fast sign-in while
            // keeping the country-selection flag, and the stored toggle is turned off last.
            dataStoreUtility.removeSavedValue(PreferencesKeys.userSecrets)
            setState { AppSettingState(false,this.isCountrySelectionEnabled) }
            dataStoreUtility.saveBooleanPreference(
                PreferencesKeys.biometricToggleEnabled.name,
                false
            )
        }
    }

    private fun confirmPermission(confirm: Boolean) {
        updatePermissionFlag(confirm)
    }

    fun getPermissionFlags(): OnboardingPermissionFlagsModel {
        // the store mode state is the default for the bluetooth flag
        val sbNotificationPermission =
            onboardingManager.getAllOnboardingPreferences(
                locationDetectionManager.storeModeState.value
            )["ASK_ONBOARDING_NOTIFICATION_PERMISSION"]
                ?: true

        return OnboardingPermissionFlagsModel(
            sbNotificationPermission
        )
    }

    fun markAskNotificationPermissionDone() {
        viewModelScope.launch {
            // The save runs in viewModelScope, so the caller does not wait for it and it may not
            // have finished when this returns.
            onboardingManager.saveOnboardingPreferences(
                "ASK_ONBOARDING_NOTIFICATION_PERMISSION" to false
            )
        }
    }

    private fun markAskLocationPermissionDone() {
        viewModelScope.launch {
            onboardingManager.saveOnboardingPreferences(
                "ASK_ONBOARDING_LOCATION_PERMISSION" to false
            )
        }
    }

    private fun markAskBluetoothPermissionDone() {
        viewModelScope.launch {
            onboardingManager.saveOnboardingPreferences(
                "ASK_ONBOARDING_BLUETOOTH_PERMISSION" to false
            )
        }
    }

    fun updatePermissionFlag(value: Boolean) {
        val storeModeActive = locationDetectionManager.storeModeState.value
        // Store mode gates the result: with it off, confirm still gives false; with it on, confirm
        // gives true and reject gives false.
        if (storeModeActive) {
            val locationValue = when(value) {
                true -> true
                else -> false
            }
            permissionFlow.value = locationValue
        } else {
            permissionFlow.value = false
        }
    }

    fun screenCallOnboardingPermissionAnalytic() {
        viewModelScope.launch {
            // Records the onboarding notification screen under the "account" section, using the
            // shared user event parameters.
            ScreenTrackingUtils.trackScreen(
                "Account: Onboarding: Get Notifications",
                "account", userEventParams
            )
        }
    }

    /**
     * Re-reads the fast sign-in section when the settings screen opens: shown while secrets are
     * saved and the stored biometric toggle is on.
     */
    fun refreshState() {
        viewModelScope.launch {
            // Uses only the first value of the stored toggle, which defaults to false when unset;
            // showBiometricSection then starts its own coroutine, so the state changes after this
            // returns.
            showBiometricSection(
                dataStoreUtility.getBooleanPreference(PreferencesKeys.biometricToggleEnabled.name, false).first()
            )
        }
    }

    fun setCountrySelectionScreenVisible() {
        // Turns off country selection and keeps the current fast sign-up flag.
        setState {
            countrySelectionProvider
            AppSettingState(this.isFastSignUpEnabled,false)
        }
    }


    fun showBiometricSection(biometricEnabled: Boolean) {
        viewModelScope.launch {
            val userSecrets =  getUserSecrets(dataStoreUtility)
            val userId = userSecrets?.userId
            // The section is shown only when isMeaningful accepts the saved user id and the toggle
            // is on; a toggle of true with a rejected id gives false.
            val showBiometric = userId.isMeaningful() && biometricEnabled
            setState {
                AppSettingState(showBiometric, this.isCountrySelectionEnabled)
            }
            // Saving the computed value means a toggle left on without a usable saved id is stored
            // as off, and the next refresh reads false.
            dataStoreUtility.saveBooleanPreference(
                PreferencesKeys.biometricToggleEnabled.name,
                 showBiometric
            )
        }
    }

}
