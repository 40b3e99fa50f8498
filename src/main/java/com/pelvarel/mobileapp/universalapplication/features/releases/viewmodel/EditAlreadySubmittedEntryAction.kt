/*
 * Sends an edit for an already-submitted ship-to-me entry through the view model's use case and
 * turns the flow's outcome into view-model state. The start step runs EditAlreadySubmittedStart.
 * An error sets the error state and sends an analytics error event. Each response is stored as a
 * submit entry and sends a confirmation screen analytic, and completion turns loading off. The
 * flow is collected in the caller's scope.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel
import com.pelvarel.mobileapp.core.domain.releases.mapper.toSubmitEntry
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.releases.state.withError
import com.pelvarel.mobileapp.universalapplication.features.releases.state.withLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class EditAlreadySubmittedEntryAction(
    private val viewModel: ReleasesViewModel,
    private val request: ShipToMeSubmitRequestModel
) {
    operator fun invoke(scope: CoroutineScope) {
        // A null request data or id falls back to an empty id. The request itself is still passed
        // whole.
        viewModel.editAlreadySubmittedUseCase(
            request.data?.id ?: "",
            request
        )
            .onStart(EditAlreadySubmittedStart(viewModel))
            .catch { error ->
                viewModel.setState { withError(error) }
                val errorEvent = AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                    errorData = error.toFailure(),
                    actionRequestModel = request,
                    pageData = "Releases: Complete Entry",
                    subSection = "releases"
                )
                ErrorTrackingUtils.trackErrorEvent(
                    analyticsParams = errorEvent,
                    params = viewModel.releaseViewModelParams.userEventParams
                )
            }
            .onCompletion { viewModel.setState { withLoading(false) } }
            .onEach { response ->
                viewModel.setState {
                    // Loading is cleared in the same state update that stores the mapped response,
                    // so both change together.
                    withLoading(false).copy(shipToMeSubmitEntryResponseModel = response.toSubmitEntry())
                }
                sendScreenCallPdpAnalytic(viewModel, "Releases: Entry Confirmation")
            }
            .launchIn(scope)
    }
}
