/*
 * Sends an email request for an account and mirrors its progress and outcome into the screen state
 * held by StateManager. initiateEmail builds the use-case flow with loading, error and completion
 * hooks, then collects it in a child coroutine. Emissions mark success, and failures are sorted by
 * API error code and sent to error tracking. resetResponse clears the outcome fields so the next
 * call starts from a neutral result.
 */
package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.confirmyouraccount.model.ConfirmYourAccountRequest
import com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmYourAccountViewModel @Inject constructor(
    initialState: ConfirmYourAccountState,
    private val useCase: ConfirmYourAccountUseCase,
    private val userEventParams: UserEventParams
) : StateManager<ConfirmYourAccountState>(initialState) {

    /**
     * Each call launches a new request, and earlier requests are not cancelled, so overlapping
     * calls can write state in any order.
     */
    fun initiateEmail(email: String) {
        viewModelScope.launch {
            val flow = useCase.execute(
                ConfirmYourAccountRequest(email)
            ).onStart {
                // onStart runs only once collection begins in the child launch below, before the
                // use case emits anything.
                setState { copy(isLoading = true) }
            }.catch { exception ->
                val error = exception.toFailure()

                // Only an ApiRequestFailure carries an apiError code, so only that case can be
                // split into expired-link and not-sent outcomes.
                if (error is Failure.ApiRequestFailure) {
                    // These API error codes mark the account as not existing; the state carries that as
                    // isEmailLinkExpired
                    if (error.apiError.code == 13025 || error.apiError.code == 13026 || error.apiError.code == 13037) {
                        setState {
                            copy(
                                isEmailLinkExpired = true,
                                failure = error.toFailure(),
                                isEmailNotSent = false,
                            )
                        }
                    } else {
                        // Any other API code is treated as a send failure, and the two flags are
                        // always set as a mutually exclusive pair.
                        setState {
                            copy(
                                isEmailLinkExpired = false,
                                failure = error.toFailure(),
                                isEmailNotSent = true,
                            )
                        }
                    }

                } else {
                    // Non-API failures keep the raw message for display. isNetworkError stays false
                    // here as well.
                    setState {
                        copy(
                            apiErrorMsg = exception.message,
                            failure = exception.toFailure(),
                            success = false,
                            isNetworkError = false,
                            )
                    }
                }

                // Tracking runs for every caught exception, after the state update, with fixed
                // sign-in labels whichever branch ran.
                ErrorTrackingUtils.trackErrorEvent(
                    AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                        source = "sign_in",
                        failure = exception.toFailure(),
                        event = "Account: Sign-in",
                        eventAction = "account"),
                        userEventParams
                )

            }.onCompletion {
                // onCompletion also runs after catch has handled an error or after cancellation,
                // so isLoading is cleared on every path.
                setState { copy(isLoading = false) }
            }

            // Collected in a child coroutine of this scope
            launch {
                // The emitted value is ignored, and any emission marks success and clears a
                // previous failure. collectLatest cancels a still-running block when a newer value
                // arrives.
                flow.collectLatest {
                    setState {
                        copy(
                            success = true,
                            isNetworkError = false,
                            failure = null
                        )
                    }
                }
            }
        }
    }

    /**
     * isLoading, apiErrorMsg, isEmailNotSent and isEmailLinkExpired keep their values.
     */
    fun resetResponse() {
        // success, isNetworkError and failure are reset together, which matches the set that a
        // successful emission writes.
        setState {
            copy(
                success = false,
                isNetworkError = false,
                failure = null
            )
        }
    }
}
