/*
 * Holds per-store procedure flags decoded by kotlinx.serialization, with the JSON key
 * not_participating mapped to camelCase.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each flag defaults to null, so an absent key leaves it null rather than false.
 */
@Serializable
data class StoreProcedures(
    val fcfs: Boolean? = null,
    @SerialName("not_participating")
    val notParticipating: Boolean? = null,
    val reservations: Boolean? = null,
    val sweepstakes: Boolean? = null
)
