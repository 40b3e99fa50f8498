/*
 * Keeps the account screen's state in the StateManager base and reports its screen views. The
 * state starts as the injected AccountState and showShoppingPreferences replaces it. Screen views
 * go through ScreenTrackingUtils with the shared user event parameters.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.viewmodel

import androidx.lifecycle.viewModelScope

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier
import com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    initialState: AccountState,
    private val userEventParams: UserEventParams,
    val urlModifier: UrlModifier,
    private val commonData: CommonData,
    private val featureFlagsManager: FeatureFlagsManager,
    private val buildConfigValues: BuildConfigValues,
) : StateManager<AccountState>(initialState) {

    /**
     * Tracking runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
     * completes.
     */
    fun accountScreenCallAnalytics(screenName: String, screenType: String) {
        viewModelScope.launch {
            ScreenTrackingUtils.trackScreen(
                screenName = screenName,
                screenType = screenType,
                userEventParams = userEventParams
            )
        }
    }

    fun sendAccountLandingScreenCall() {
        viewModelScope.launch {
            // Logged-in users are reported as the landing screen and guests as the guest landing,
            // both with screen type account. Each branch starts another coroutine through
            // accountScreenCallAnalytics.
            if (userEventParams.sessionDataManager.isLoggedIn()) {
                accountScreenCallAnalytics(
                    "Account: Landing",
                    "account"
                )
            } else {
                accountScreenCallAnalytics(
                    "Account: Guest Landing",
                    "account"
                )
            }
        }
    }

    fun showShoppingPreferences() {
        val flagName = "feature_shopping_preferences_countries"
        val defaultValue = false
        // The as Boolean cast throws ClassCastException if the manager returns a value that is not
        // a Boolean.
        val featureFlag = featureFlagsManager.getFlagValue(defaultValue, flagName) as Boolean
        setState {
            // The new AccountState is built from the flag alone, so any other state fields take
            // their constructor defaults instead of keeping their current values.
            AccountState(showShoppingPrefs = featureFlag)
        }
    }
}
