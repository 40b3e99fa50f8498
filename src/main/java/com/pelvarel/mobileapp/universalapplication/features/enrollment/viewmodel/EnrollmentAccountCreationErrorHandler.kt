/*
 * Handles a failure from the account-creation flow. It stops loading and passes the throwable to
 * the view model's general error handling. It flags an unknown error only for API failures whose
 * code is neither a bad-request code nor 13063. It then logs an error event with the user event
 * params, whatever the failure type.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.NetworkUtils
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EnrollmentViewModel.handleAccountCreationError(
    transform: FlowCollector<Unit>,
    throwable: Throwable,
) {
    setState { copy(isLoading = false) }
    handleError(throwable)
    when (val failureError = throwable.toFailure()) {
        is Failure.ApiRequestFailure -> {
            // For example, code 13063 or a bad-request code only keeps loading off and leaves
            // isError as it was. Any other API code sets isError through unknownErrorState.
            when {
                failureError.apiError.code in NetworkUtils.badRequestCodes -> {
                    setState { copy(isLoading = false) }
                }
                // Error code returned when the user has already enrolled
                (failureError).apiError.code == 13063 -> {
                    setState { copy(isLoading = false) }
                }
                else -> {
                    setState { unknownErrorState(this) }
                }
            }
        }
        else -> {
        }
    }
    // Runs after the state updates for every failure, including non-API ones. Those failures
    // change only the loading flag.
    ErrorTrackingUtils.trackErrorEvent(
        params = AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
            "enrollment",
            throwable.toFailure(),
            null,
            "Account: Create: Step 3",
            "account"
        ),
        userEventParams = userEventParams
    )
}
