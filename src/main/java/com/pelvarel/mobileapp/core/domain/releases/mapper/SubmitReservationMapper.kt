/*
 * Reduces a reservation response to a SubmitReservationModel that holds only headStartsRedeemed,
 * copied unchanged.
 */
package com.pelvarel.mobileapp.core.domain.releases.mapper

import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.domain.releases.model.SubmitReservationModel

fun ReleaseReservationResponse.toSubmitReservation() : SubmitReservationModel{
    return SubmitReservationModel(
        headStartsRedeemed = this.headStartsRedeemed
    )
}
