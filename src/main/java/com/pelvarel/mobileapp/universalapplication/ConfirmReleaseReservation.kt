package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun MainViewModel.launchConfirmReleaseReservation(
    scope: CoroutineScope,
    releaseReservationId: String
) = scope.launch {
    // The flow is cold, so the API call and onStart run only once the child coroutine collects it.
    val flow = releasesRepository.createReleasesApi()
        .confirmReservation(releaseReservationId)
        .onStart { confirmReleaseReservationStart() }
        .catch { error ->
            handleError(error.toFailure())
            // After catch the flow ends normally, so onCompletion below still clears loading.
            updateFailureDialogState(show = true)
        }
        .onCompletion { setState { withLoading(false) } }
    // The response is collected in a child coroutine of this scope.
    launch { flow.collectLatest { setState { withClearedReleaseDetailsState() } } }
}

/**
 * Like declining, confirming only turns loading on here; onCompletion turns it off.
 */
private fun MainViewModel.confirmReleaseReservationStart(): Unit = setState { withLoading(true) }

/**
 * The reservation is confirmed: the announcement screen sees confirmReleaseEntry and opens the
 * winner screen as Confirmed (declining sets declineReleaseEntry the same way, through reset()).
 */
private fun ShopLandingContentState.withClearedReleaseDetailsState(): ShopLandingContentState =
    copy(confirmReleaseEntry = true)
