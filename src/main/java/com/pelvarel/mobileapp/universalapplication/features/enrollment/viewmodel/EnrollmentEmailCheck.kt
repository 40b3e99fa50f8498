/*
 * Asks the server whether an e-mail address already has an account and records the answer in
 * view-model state. A loading flag is raised before the request and lowered once a response
 * returns. A successful response with a body sets either isRegistered or the success flag. Other
 * outcomes go through handleError.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentRequestBody
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withEmailError
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withSuccess

internal suspend fun runEnrollmentEmailCheck(viewModel: EnrollmentViewModel, emailAddress: String, sourceOfError : String) {
    viewModel.setState {
        copy(
            isLoading = true
        )
    }

    try {
        val res = viewModel.enrollmentRepository.enrollmentEmailCheck(EnrollmentRequestBody(emailAddress))
        viewModel.setState {
            copy(
                isLoading = false
            )
        }
        if (res.isSuccessful) {
            // A successful status with no body is treated as an error and ends the check here.
            val responseBody = res.body() ?: run {
                viewModel.setState {
                    copy(
                        isError = true
                    )
                }
                return
            }
            // The status may be null. The check below ignores case, so "registered" also matches.
            // A null status counts as a free address.
            val status = responseBody.status
            // The e-mail address already belongs to an account.
            if (status?.equals("REGISTERED", true) == true) {
                viewModel.setState {
                    // withEmailError(null) clears any e-mail error shown earlier.
                    copy(
                        isRegistered = true
                    ).withEmailError(null)
                }
            } else {
                // The address is free: the flow goes on to the name screen.
                viewModel.setState { withSuccess(true) }
            }
        } else {
            // HTTP error responses are reported twice: into state through handleError, and as an
            // analytics event tagged with the caller's sourceOfError.
            viewModel.handleError(Throwable(res.message()))
            ErrorTrackingUtils.trackErrorEvent(
                AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(source = "enrollment",
                    failure = Throwable(res.message()).toFailure(),
                    event = sourceOfError,
                    eventAction = "account"),
                viewModel.userEventParams
            )
        }

    } catch (exception: Exception) {
        // Exceptions reach state only; unlike HTTP errors, they are not sent to analytics.
        viewModel.handleError(Throwable(exception.message))
    }
}
