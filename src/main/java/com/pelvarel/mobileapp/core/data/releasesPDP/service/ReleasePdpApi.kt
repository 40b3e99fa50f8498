/*
 * Declares the HTTP call that cancels a reservation: a PUT whose path carries the reservation id,
 * with the reply exposed as a flow.
 */
package com.pelvarel.mobileapp.core.data.releasesPDP.service

import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface ReleasePdpApi : PelvaRelRequest {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped.
     */
    @PUT("/apigate/reservations/{reservationId}/cancel")
    fun cancelEntry(
        @Path("reservationId")
        reservationId: String
    ): Flow<ReleaseReservationResponse>
}
