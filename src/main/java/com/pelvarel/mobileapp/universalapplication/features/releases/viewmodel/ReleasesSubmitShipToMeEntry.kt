/*
 * Sends a ship-to-me submission through the view model's use case and mirrors the resulting flow
 * into view-model state: loading while it runs, failure state plus an error event on exceptions,
 * and the mapped entry plus a confirmation analytic on each emission.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel
import com.pelvarel.mobileapp.core.domain.releases.mapper.toSubmitEntry
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun CoroutineScope.submitShipToMeEntry(
    viewModel: ReleasesViewModel,
    request: ShipToMeSubmitRequestModel
) {
    // Only wires operators onto the cold flow; the request is sent when the launch below collects
    // it.
    val entryFlow = viewModel.submitShipToMeUseCase(request).onStart {
        viewModel.setState { setLoadingState(true) }
    }.catch { throwable ->
        viewModel.setState {
            setFailureState(throwable)
        }
        ErrorTrackingUtils.trackErrorEvent(
            params = AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                screenName = "releases",
                failure = throwable.toFailure(),
                requestModel = request,
                errorMessage = "Releases: Complete Entry",
                featureName = "releases"
            ),
            userEventParams = viewModel.releaseViewModelParams.userEventParams
        )

    }.onCompletion {
        // Runs after success, failure or cancellation, so loading is cleared whichever way the
        // flow ends.
        viewModel.setState { setLoadingState(false) }
    }
    launch {
        entryFlow.collectLatest { submitEntry ->
            viewModel.setState {
                // Clears loading on emission too, so the screen stops loading before the flow
                // completes.
                setLoadingState(false).copy(submitEntry = submitEntry.toSubmitEntry())
            }
            viewModel.sendScreenCallPdpAnalytic("Releases: Entry Confirmation")
        }
    }
}
