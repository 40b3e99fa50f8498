/*
 * Maps a reservation response to ReleaseReservationMapper, copying reservationId, status and
 * statusCode unchanged, the same three fields the cancel mapper copies.
 */
package com.pelvarel.mobileapp.core.domain.releases.mapper

import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationMapper
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse

fun ReleaseReservationResponse.toSubmitEntry(): ReleaseReservationMapper {
    return ReleaseReservationMapper(
        reservationId = this.reservationId,
        status = this.status,
        statusCode = this.statusCode,
    )
}
