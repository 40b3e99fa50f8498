package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class DeclineReleaseReservationBlock(
    private val viewModel: MainViewModel,
    private val reservationId: String,
) {

    suspend fun run(scope: CoroutineScope) {
        val releasesApi = viewModel.releasesRepository.createReleasesApi()
        val declineFlow = releasesApi.declineReservation(reservationId)
            .onStart { viewModel.declineReleaseReservationStart() }
            .catch { cause: Throwable ->
                val failure = cause.toFailure()
                if (failure is Failure.ServerFailure) {
                    val trackErrorEventParams = AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                        "releases",
                        cause.toFailure(),
                        null,
                        "Releases: Launch PDP",
                        "releases",
                    )
                    ErrorTrackingUtils.trackErrorEvent(trackErrorEventParams, userEventParams = viewModel.userEventParams)
                } else {
                    failure.localizedMessage
                }

                viewModel.setState { updateFailureDialogState(this, true) }
            }
            .onCompletion { viewModel.setState(DeclineReleaseLoadingState) }
        // The flow is built here; only its collection runs in a new coroutine of the scope
        scope.launch {
            declineFlow.collectLatest { viewModel.setState(DeclineReleaseResetState) }
        }
    }
}
