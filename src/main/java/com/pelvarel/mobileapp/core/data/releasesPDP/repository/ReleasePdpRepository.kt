/*
 * Defines the operation for cancelling a release reservation entry by its id, delivered as a flow
 * of the reservation response.
 */
package com.pelvarel.mobileapp.core.data.releasesPDP.repository

import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import kotlinx.coroutines.flow.Flow

interface ReleasePdpRepository {
    fun cancelEntry(reservationId: String): Flow<ReleaseReservationResponse>
}
