/*
 * Finds the release calendar product whose reservation id matches, writes it to the state, and
 * records a failure when none matches.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import kotlinx.coroutines.flow.FlowCollector

class ReleaseResponseCollector(
        val viewModel: MainViewModel,
        val reservationId: String
    ) : FlowCollector<ReleasesResponse> {
        override suspend fun emit(response: ReleasesResponse) {
            val reservation = response.releaseCalendarProducts?.firstOrNull{ it.reservation?.reservationId == reservationId }
            viewModel.setState { reduceWithReleaseItem(reservation) }
            // The release item is set even when it is null, so reduceWithReleaseItem sees the miss
            // before the failure is added.
            if(reservation==null){
                viewModel.setState { ReservationNotFoundUpdate()(this) }
            }
        }
    }
