/*
 * Turns a reservation response into the next releases PDP state. It clears the loading flag and
 * stores the response mapped through toCancelEntry, keeping every other field from the current
 * state.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.domain.releases.mapper.toCancelEntry
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withLoading

class CancelEntryResponseState(private val response: ReleaseReservationResponse) {
    fun reduce(currentState: ReleasesPDPState): ReleasesPDPState =
        currentState
            .withLoading(false)
            .copy(
                cancelEntryMapper = response.toCancelEntry(),
            )
}
