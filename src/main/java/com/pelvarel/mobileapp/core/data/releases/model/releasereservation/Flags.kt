/*
 * Holds optional store-only, web-only and visibility flags for kotlinx.serialization; any key
 * missing from the input decodes as null.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

@Serializable
data class Flags(
    val storeOnly: Boolean? = null,
    val visibility: List<String>? = null,
    val webOnly: Boolean? = null
)
