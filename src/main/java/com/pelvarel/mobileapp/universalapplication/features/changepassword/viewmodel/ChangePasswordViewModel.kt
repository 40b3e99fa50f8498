/*
 * Drives a change-password screen by keeping a ChangePasswordState in StateManager and replacing
 * it through setState copies. The field handlers store each typed value with the error message the
 * caller passes in, and newPassword also checks four rules and grades the password's strength.
 * changePassword runs the change-password use case flow, shows loading, then sets either success
 * or a failure and logs an analytics error event. logoutCurrentUser clears any earlier success,
 * runs the logout flow, then marks the state logged out and resets the push contact.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams
import com.pelvarel.mobileapp.core.common.currencySymbols
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.model.account.ChangePasswordRequest
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase
import com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState
import com.pelvarel.mobileapp.universalapplication.features.changepassword.state.updateFailure
import com.pelvarel.mobileapp.universalapplication.features.changepassword.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength
import com.urbanairship.UAirship
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    initialState: ChangePasswordState,
    @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val logoutUseCase: LogoutUseCase,
    dataStoreUtility: DataStoreUtility,
    private val userEventParams: UserEventParams,
) :
    StateManager<ChangePasswordState>(initialState) {

    /**
     * Loading is set in onStart, so it appears before the request begins. Each value the flow
     * emits marks success and clears failure. A flow that completes without emitting leaves
     * loading true.
     */
    fun changePassword(changePasswordModel: ChangePasswordRequest) {
        viewModelScope.launch {
            changePasswordUseCase.run(changePasswordModel)
                .onStart {
                    setState {
                        withLoading(isLoading = true)
                    }
                }
                .catch {
                    // catch only sees errors raised upstream, including those thrown inside
                    // onStart. The state update runs before the tracking call, so the screen shows
                    // the failure even if tracking is slow.
                    handleError(it)
                    ErrorTrackingUtils.trackErrorEvent(
                        params = TrackErrorEventParams(
                            source = "my_account",
                            failure = it.toFailure(),
                            eventAction = "account",
                            event = "Account: Account Details: Profile: Edit Password"
                        ),
                        userEventParams = userEventParams
                    )
                }
                .let { changePasswordFlow ->
                    // Collection runs in its own coroutine within the enclosing scope
                    launch {
                        // collectLatest cancels a still-running setState block when a newer value
                        // arrives, so only the latest emission's update is sure to finish.
                        changePasswordFlow.collectLatest {
                            setState {
                                copy(isLoading = false, updateSuccess = true, failure = null)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Turns the throwable into the state's Failure type and ends loading, so the screen shows the
     * error instead of a spinner.
     */
    private fun handleError(throwable: Throwable) {
        setState {
            copy(isLoading = false, updateSuccess = false, failure = throwable.toFailure())
        }
    }

    private fun clearUpdateSuccess() {
        setState {
            copy(updateSuccess = false)
        }
    }

    fun logoutCurrentUser() {
        // Resets updateSuccess before logout starts, so a true value left by changePassword does
        // not persist.
        clearUpdateSuccess()
        // The launch returns at once, so the push contact reset further down runs right away,
        // before the logout flow has finished.
        viewModelScope.launch {
            logoutUseCase.run(None)
                .onStart {
                    setState {
                        withLoading(isLoading = true)
                    }
                }
                .catch {
                    it.toFailure()
                }
                .onCompletion {
                    // Runs on both normal completion and a caught error, always leaving failure
                    // null and loading false, and isLoggedOut true so the screen goes to Account.
                    setState {
                        // These are three separate setState calls, so observers may see a state
                        // with failure cleared but loading still true before the final update.
                        updateFailure(null)
                    }
                    setState {
                        withLoading(isLoading = false)
                    }
                    setState { copy(isLoggedOut = true) }
                }
                .let { logoutFlow ->
                    launch {
                        // The empty collector only starts the flow. The work happens in onStart
                        // and onCompletion.
                        logoutFlow.collectLatest { }
                    }
                }
        }
        // Runs on the calling thread right after the coroutine is started, whatever the logout
        // result.
        UAirship.shared().contact.reset()
    }

    /**
     * The error message comes from the caller. This method does not check the value against
     * newPassword.
     */
    fun confirmPassword(value: String, errorMsg: String) {
        setState {
            copy(
                confirmPassword = value,
                confirmPasswordErrorMsg = errorMsg,
            )
        }
    }

    fun currentPassword(value: String, errorMsg: String) {
        setState {
            copy(
                currentPassword = value,
                currentPasswordErrorMsg = errorMsg,
            )
        }
    }

    fun newPassword(value: String, errorMsg: String) {
        setState {
            copy(
                newPassword = value,
                newPasswordErrorMsg = errorMsg,
            )
        }

        // Each pattern below uses matches, so it must cover the whole string. That is why the
        // "contains" checks are wrapped in .* on both sides.
        val currencySymbolList = currencySymbols
        val containsSpecialCharacter =
            value.matches(".*[!@#$%^&*()_+\\-=\\[\\]{};':\"|,.<>].*".toRegex())
        val containsMixedCasing = value.matches("^(?=.*[A-Z])(?=.*[a-z]).*".toRegex())
        // Passes only when the length is from 10 to 100 characters inclusive.
        val specifiedRange = value.matches(".{10,100}".toRegex())
        val containsNumber = value.matches(".*[0-9].*".toRegex())

        val passwordRequirementsList = listOf(
            specifiedRange,
            containsMixedCasing,
            containsSpecialCharacter,
            containsNumber
        )

        // Grades by how many rules pass. "Password1" passes mixed case and digit, so 2 gives Weak.
        // "Password1?" adds length, so 3 gives Medium. A value that passes no rules, such as "",
        // gives NotAvailable.
        val strength = when (passwordRequirementsList.count { condition ->
            condition
        }) {
            1, 2 -> PasswordStrength.Weak
            3 -> PasswordStrength.Medium
            4 -> PasswordStrength.Strong
            else -> PasswordStrength.NotAvailable
        }

        val isStrongPassword = passwordRequirementsList.all { condition ->
            condition
        }
        // Both branches write the same fields. When all four rules pass, each flag is true and the
        // count is 4, so the else branch writes the same values the first branch would.
        if (!isStrongPassword) {
            setState {
                copy(
                    hasSpecifiedRange = specifiedRange,
                    hasValidCasing = containsMixedCasing,
                    hasDigits = containsNumber,
                    hasSpecialCharacter = containsSpecialCharacter,
                    isStrongPassword = isStrongPassword,
                    passwordStrength = strength,
                )
            }
        } else {
            setState {
                copy(
                    hasSpecifiedRange = true,
                    hasValidCasing = true,
                    hasDigits = true,
                    hasSpecialCharacter = true,
                    isStrongPassword = true,
                    passwordStrength = PasswordStrength.Strong,
                )
            }
        }
    }
}
