/*
 * Feeds each reservation response from the flow into the view model's state.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CancelEntryFlowCollector(
    private val flow: Flow<ReleaseReservationResponse>,
    private val viewModel: ReleasesPDPViewModel,
){
    suspend fun run() {
        // collectLatest cancels an unfinished emit when a newer response arrives, so the newest
        // response wins.
        flow.collectLatest { value -> ReleaseReservationCollector(viewModel).emit(value) }
    }
}
