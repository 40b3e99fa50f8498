/*
 * Holds optional start and end strings and a store-opening-time flag; each is null when absent.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

@Serializable
data class PickupTimes(
    val endsAt: String? = null,
    val startsAt: String? = null,
    val useStoreOpeningTime: Boolean? = null,
)
