/*
 * Serializable flags for a store's release procedures; each defaults to false when its key is
 * absent, and notParticipating reads the JSON key not_participating.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreProcedures(
    val reservations: Boolean? = false,
    val fcfs: Boolean? = false,
    @SerialName("not_participating")
    val notParticipating: Boolean? = false,
    val sweepstakes: Boolean? = false
)
