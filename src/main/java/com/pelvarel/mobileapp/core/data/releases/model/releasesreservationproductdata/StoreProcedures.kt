/*
 * Deserializable set of nullable flags describing a store's release procedures; each absent key
 * decodes to null rather than false.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The notParticipating flag is read from and written to the JSON key not_participating.
 */
@Serializable
data class StoreProcedures(
    val fcfs: Boolean? = null,
    @SerialName("not_participating")
    val notParticipating: Boolean? = null,
    val reservations: Boolean? = null,
    val sweepstakes: Boolean? = null
)
