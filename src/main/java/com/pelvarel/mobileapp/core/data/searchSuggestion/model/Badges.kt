/*
 * Product badge flags; both default to null, so a missing key decodes as null rather than false.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Badges(
    @SerialName("isNew")
    val isNew: Boolean? = null,
    @SerialName("isSale")
    val isSale: Boolean? = null
)
