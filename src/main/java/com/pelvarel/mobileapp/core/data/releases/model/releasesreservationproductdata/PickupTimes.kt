/*
 * Holds optional start and end strings and a flag, decoded with kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.Serializable

/**
 * JSON keys match the property names, and the times stay unparsed strings.
 */
@Serializable
data class PickupTimes(
    val endsAt: String? = null,
    val startsAt: String? = null,
    val useStoreOpeningTime: Boolean? = null
)
