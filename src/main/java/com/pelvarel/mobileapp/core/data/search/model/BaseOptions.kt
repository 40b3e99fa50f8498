/*
 * Serializable holder for a Selected value read from the "selected" key, defaulting to Selected().
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseOptions(
    @SerialName("selected")
    val selected: Selected = Selected()
)
