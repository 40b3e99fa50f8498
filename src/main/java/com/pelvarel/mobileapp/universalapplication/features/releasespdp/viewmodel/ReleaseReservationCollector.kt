package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts the view model to a FlowCollector, so each emitted reservation response updates state
 * through CancelEntryResponseState.
 */
internal class ReleaseReservationCollector(
    private val viewModel: ReleasesPDPViewModel,
) : FlowCollector<ReleaseReservationResponse> {
    override suspend fun emit(value: ReleaseReservationResponse) {
        // Inside setState, this is the current state, which reduce turns into the next one.
        viewModel.setState { CancelEntryResponseState(value).reduce(this) }
    }
}
