package com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isValidEmail
import com.pelvarel.mobileapp.core.common.model.account.EmailValidationResult
import com.pelvarel.mobileapp.core.common.model.account.UpdateEmailIdRequest
import com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class EditEmailIdViewModel @Inject constructor(
    initialState: EditEmailIdState,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val updateEmailIdUseCase: UpdateEmailIdUseCase,
    private val dataStoreUtility: DataStoreUtility,
    private val userEventParams: UserEventParams
) : StateManager<EditEmailIdState>(initialState) {

    fun updateEmailId(request: UpdateEmailIdRequest) {
        viewModelScope.launch {
            setState { copy(updateSuccess = false, isApiError = false, isNetworkError = false) }
            updateEmailIdUseCase(request)
                .onStart {
                    setState { copy(updateSuccess = false, isApiError = false, isNetworkError = false) }
                }
                .catch { cause: Throwable ->
                    setState { copy(isApiError = false, isNetworkError = true, failure = cause.toFailure()) }
                    // Each upstream failure is tracked once, after the state already shows the
                    // network error.
                    ErrorTrackingUtils.trackErrorEvent(
                        AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                            "my_account",
                            cause.toFailure(),
                            null,
                            "Account: Account Details: Profile: EditEmail",
                            "account"
                        ),
                        userEventParams
                    )
                }
                .collect {
                    setState { copy(updateSuccess = true, isApiError = false, isNetworkError = false, failure = null) }
                }
        }
    }

    fun onNewEmailIdChanged(newEmail: String, newEmailErrorMsg: String) {
        setState { copy(newEmail = newEmail, newEmailErrorMsg = newEmailErrorMsg) }
    }

    fun onConfirmEmailChanged(confirmEmail: String?, confirmEmailErrorMsg: String) {
        setState { copy(confirmEmail = confirmEmail, confirmEmailErrorMsg = confirmEmailErrorMsg) }
    }

    /**
     * A null or empty new email never matches, so two empty fields return false.
     */
    fun isConfirmEmailMatching(): Boolean {
        val email = currentState.newEmail
        return !email.isNullOrEmpty() && currentState.confirmEmail == currentState.newEmail
    }

    fun onConfirmPasswordChanged(currentPassword: String, passwordErrorMsg: String?) {
        setState { copy(confirmPassword = currentPassword, confirmPasswordErrorMsg = passwordErrorMsg.orEmpty()) }
    }

    // Clears the data store but keeps the feature flags and the selected country.
    fun clearSessionData() {
        viewModelScope.launch(ioDispatcher) {
            val secretScreenPreference = dataStoreUtility
                .getBooleanPreference("feature_secret_screen_precedence", false)
                .first()

            // A missing value is stored back as "", so after the clear this key always exists,
            // even if it was absent before.
            val releasesTabPreference = dataStoreUtility
                .getStringPreference("feature_releases_tab", null)
                .first() ?: ""

            val allowedCountryPreference = dataStoreUtility
                .getStringPreference("feature_allowed_countries", null)
                .first() ?: ""

            val userSelectedCountry = dataStoreUtility
                .getStringPreference(PreferencesKeys.userSelectedCountry.name, null)
                .first()

            dataStoreUtility.clearAllValues()

            // "== true" turns a null read into false, so the flag is always written.
            dataStoreUtility.saveBooleanPreference(
                key = "feature_secret_screen_precedence",
                value = secretScreenPreference == true
            )
            dataStoreUtility.saveStringPreference(
                key = "feature_releases_tab",
                value = releasesTabPreference
            )
            dataStoreUtility.saveStringPreference(
                key = "feature_allowed_countries",
                value = allowedCountryPreference
            )

            // The selected country is restored only if one was stored, so an unset country stays
            // unset rather than becoming "".
            userSelectedCountry?.let {
                dataStoreUtility.saveStringPreference(PreferencesKeys.userSelectedCountry.name, it)
            }
        }
    }

    companion object {
        /**
         * Needs a Context only to localize the error text. A blank input such as "  " gets the
         * missing-email message, not the invalid one.
         */
        fun validateEmail(context: Context, email: String?): EmailValidationResult {
            return if (!email.isNullOrBlank()) {
                if (!email.isValidEmail()) {
                    EmailValidationResult(
                        false,
                        getLocalizedString(AppResources.string.error_invalid_email, context),
                    )
                } else {
                    // An empty message marks the valid case.
                    EmailValidationResult(true, "")
                }
            } else {
                EmailValidationResult(
                    false,
                    getLocalizedString(AppResources.string.error_missing_email, context),
                )
            }
        }
    }
}
