/*
 * Serializable flag set; missing booleans decode as null and a missing visibility list as an empty
 * list.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.Serializable

@Serializable
data class Flags(
    val storeOnly: Boolean? = null,
    val visibility: List<String> = listOf(),
    val webOnly: Boolean? = null
)
