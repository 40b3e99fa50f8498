/*
 * Loads releases and looks for the given reservation in each response, handing start, errors and
 * completion to the release PDP helpers.
 */
package com.pelvarel.mobileapp.universalapplication

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun releasePdpReservationJob(
    viewModel: MainViewModel,
    reservationId: String
) {
    viewModel.releasesUseCase(Unit)
        .onStart { collectReleasePdpReservation(viewModel) }
        .catch { handleReleasePdpError(it, viewModel) }
        .onCompletion { stopReleasePdpLoading(it, viewModel) }
        .collectLatest(ReleaseResponseCollector(viewModel,reservationId)::emit)
}
