/*
 * Converts a release reservation response into a ReleasePdpReservationMapper that carries only its
 * headStartsRedeemed value.
 */
package com.pelvarel.mobileapp.core.domain.plp.mapper

import com.pelvarel.mobileapp.core.data.pdp.mapper.ReleasePdpReservationMapper
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse

fun ReleaseReservationResponse.toUserSubmittedDetails(): ReleasePdpReservationMapper {
    return ReleasePdpReservationMapper(
        headStartsRedeemed = headStartsRedeemed
    )
}
