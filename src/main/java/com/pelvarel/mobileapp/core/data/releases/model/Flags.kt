/*
 * Holds serializable release flags; omitted fields default to null visibility and false booleans.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.Serializable

@Serializable
data class Flags(
    val visibility: List<String>? = null,
    val webOnly: Boolean? = false,
    val storeOnly: Boolean? = false
)
