/*
 * Holds the email change form's state, checks its three fields one at a time as they are edited or
 * all together on submit, and sends the change through the update use case once no field has an
 * error. Every change goes through setState on a copy of EditEmailIdState. In that state an empty
 * error message marks a valid field. The update collects the use case flow: an emitted value sets
 * updateSuccess, and a failure sets either the network or the API error flag before it is tracked.
 * A separate method clears the data store on the IO dispatcher but carries a few preference values
 * across the wipe.
 */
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
import com.pelvarel.mobileapp.core.common.exception.NetworkUnavailableErrorResult
import java.io.IOException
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
            // Clearing the result flags before the flow starts means a retry does not show the
            // outcome of the previous attempt; onStart clears them again when collection begins.
            setState { copy(updateSuccess = false, isApiError = false, isNetworkError = false) }
            updateEmailIdUseCase(request)
                .onStart {
                    setState { copy(updateSuccess = false, isApiError = false, isNetworkError = false) }
                }
                .catch { cause: Throwable ->
                    val isNetwork = cause is IOException || cause is NetworkUnavailableErrorResult
                    // An IOException or NetworkUnavailableErrorResult sets only isNetworkError,
                    // and any other throwable sets only isApiError, so exactly one flag is true
                    // after a failure; a socket timeout, being an IOException, shows as a network
                    // error.
                    setState { copy(isApiError = !isNetwork, isNetworkError = isNetwork, failure = cause.toFailure()) }
                    // Each upstream failure is tracked once, after the state already shows the
                    // error.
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
                    // Each emitted value marks success and drops any earlier failure; the emitted
                    // value itself is never read.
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

    fun isConfirmEmailMatching(): Boolean {
        val email = currentState.newEmail
        return !email.isNullOrEmpty() && currentState.confirmEmail == currentState.newEmail
    }

    fun onConfirmPasswordChanged(currentPassword: String, passwordErrorMsg: String?) {
        // A null message is stored as "", so for the password field too an empty string means no
        // error.
        setState { copy(confirmPassword = currentPassword, confirmPasswordErrorMsg = passwordErrorMsg.orEmpty()) }
    }

    /**
     * Validates one field of the form as it is edited (field is one of the FIELD_ keys and value
     * its new text), or, with a null field, the whole form on submit: when every field is valid the
     * email change is sent with the entered password.
     */
    fun validate(state: EditEmailIdState, value: String?, field: String?, context: Context) {
        when (field) {
            // A single-field edit rewrites only that field's text and message, and the others keep
            // theirs; a null value is stored as "" here but stays null for the confirm field.
            FIELD_NEW_EMAIL -> onNewEmailIdChanged(value.orEmpty(), validateEmail(context, value).message)
            // The mismatch check uses newEmail from the passed state, not from currentState.
            FIELD_CONFIRM_NEW_EMAIL -> onConfirmEmailChanged(value, confirmEmailError(context, value, state.newEmail))
            FIELD_CONFIRM_PASSWORD -> onConfirmPasswordChanged(value.orEmpty(), passwordError(context, value))
            else -> {
                // The submit branch works out all three messages from the passed state before
                // writing any back, so errors also appear on fields the user never touched.
                val newEmailError = validateEmail(context, state.newEmail).message
                val confirmEmailError = confirmEmailError(context, state.confirmEmail, state.newEmail)
                val passwordError = passwordError(context, state.confirmPassword)
                onNewEmailIdChanged(state.newEmail.orEmpty(), newEmailError)
                onConfirmEmailChanged(state.confirmEmail, confirmEmailError)
                onConfirmPasswordChanged(state.confirmPassword.orEmpty(), passwordError)
                // A request goes out only when all three messages are empty; a blank password
                // alone, for example, stops the update, and no request is sent.
                if (newEmailError.isEmpty() && confirmEmailError.isEmpty() && passwordError.isEmpty()) {
                    updateEmailId(
                        UpdateEmailIdRequest(
                            currentPassword = state.confirmPassword.orEmpty(),
                            newEmailaddress = state.newEmail.orEmpty()
                        )
                    )
                }
            }
        }
    }

    // Format errors win over the mismatch check; an empty message means no error.
    private fun confirmEmailError(context: Context, confirmEmail: String?, newEmail: String?): String {
        // Format is checked first, so confirmEmail "abc" gets the invalid-email message even when
        // newEmail is also "abc".
        val result = validateEmail(context, confirmEmail)
        return when {
            !result.isValid -> result.message
            // Only a non-blank, well-formed confirmation reaches this line, so a null newEmail,
            // compared as "", always counts as a mismatch.
            confirmEmail != newEmail.orEmpty() -> getLocalizedString(AppResources.string.email_addresses_do_not_match, context)
            else -> ""
        }
    }

    /**
     * A password of only spaces counts as empty; no other password rule is applied here.
     */
    private fun passwordError(context: Context, password: String?): String =
        if (password.isNullOrBlank()) getLocalizedString(AppResources.string.password_empty_error, context) else ""

    /** Empties the form and clears the update and error flags. */
    fun resetState() {
        // The fields return to null rather than "", so isConfirmEmailMatching is false right after
        // a reset.
        setState {
            copy(
                newEmail = null, newEmailErrorMsg = "", confirmEmail = null, confirmEmailErrorMsg = "",
                confirmPassword = null, confirmPasswordErrorMsg = "", updateSuccess = false,
                isApiError = false, isNetworkError = false, failure = null
            )
        }
    }

    // Clears the data store but keeps the feature flags and the selected country.
    fun clearSessionData() {
        // Each first() reads the value stored at that moment and then stops collecting, so the
        // four reads finish before the wipe starts.
        viewModelScope.launch(ioDispatcher) {
            val secretScreenPreference = dataStoreUtility
                .getBooleanPreference("feature_secret_screen_precedence", false)
                .first()

            val releasesTabPreference = dataStoreUtility
                .getStringPreference("feature_releases_tab", null)
                .first() ?: ""

            val allowedCountryPreference = dataStoreUtility
                .getStringPreference("feature_allowed_countries", null)
                .first() ?: ""

            val userSelectedCountry = dataStoreUtility
                .getStringPreference(PreferencesKeys.userSelectedCountry.name, null)
                .first()

            // The values must be read before this call, because the wipe removes them.
            dataStoreUtility.clearAllValues()

            // A missing or false flag is saved as false. The two string keys below are saved as ""
            // when absent, so after the wipe they exist with an empty value instead of being
            // missing.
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

            // The selected country is written back only if one was stored, so a missing value
            // stays missing.
            userSelectedCountry?.let {
                dataStoreUtility.saveStringPreference(PreferencesKeys.userSelectedCountry.name, it)
            }
        }
    }

    companion object {
        /**
         * These keys select the branch in validate; a null or any other string runs the full
         * submit check.
         */
        const val FIELD_NEW_EMAIL = "new_email"
        const val FIELD_CONFIRM_NEW_EMAIL = "confirm_new_email"
        const val FIELD_CONFIRM_PASSWORD = "confirm_password"

        /**
         * A null or blank email gets the missing-email message, a non-blank one that fails
         * isValidEmail gets the invalid-email message, and otherwise the result is valid with an
         * empty message; "  " counts as missing, not invalid.
         */
        fun validateEmail(context: Context, email: String?): EmailValidationResult {
            return if (!email.isNullOrBlank()) {
                if (!email.isValidEmail()) {
                    EmailValidationResult(
                        false,
                        getLocalizedString(AppResources.string.error_invalid_email, context),
                    )
                } else {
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
