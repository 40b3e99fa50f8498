/*
 * Copies reservationId, status and statusCode from a reservation response into a
 * CancelEntryMapper, passing each value through unchanged.
 */
package com.pelvarel.mobileapp.core.domain.releases.mapper

import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.domain.releases.model.CancelEntryMapper

fun ReleaseReservationResponse.toCancelEntry() : CancelEntryMapper {
    return CancelEntryMapper(
        reservationId = this.reservationId,
        status = this.status,
        statusCode = this.statusCode
    )
}
