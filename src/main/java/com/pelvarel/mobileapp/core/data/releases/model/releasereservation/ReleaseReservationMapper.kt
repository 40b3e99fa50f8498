/*
 * Holds a reservation's id, status text and status code, each null when the payload omits it.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

@Serializable
data class ReleaseReservationMapper(
    val reservationId: String? = null,
    val status: String? = null,
    val statusCode: Int? = null
)
