/*
 * Handles a failed authentication in two steps: first the view model's state goes through
 * AuthenticateErrorReducer, which clears both field errors and the token, stores the error message
 * and failure, and ends loading; then ErrorTrackingUtils records an error event built from the
 * email, the converted failure and the literal "account", along with the view model's
 * userEventParams.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.model.signin.SignInResponse
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import kotlinx.coroutines.flow.FlowCollector

internal class AuthenticateErrorHandler(
    private val viewModel: SignInViewModel,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<SignInResponse>,
        error: Throwable,
    ) {
        viewModel.setState(AuthenticateErrorReducer(error)::invoke)
        ErrorTrackingUtils.trackErrorEvent(
            AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                email,
                error.toFailure(),
                null,
                "",
                "account"
            ),
            viewModel.userEventParams
        )
    }
}
