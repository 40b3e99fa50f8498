/*
 * Wraps an Attributes payload together with a type and an id string; all three fields are optional
 * and default to null.
 */
package com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Data constructor(

    @SerialName("attributes")
    val attributes: Attributes? = null,

    @SerialName("type")
    val type: String? = null,

    @SerialName("id")
    val id: String? = null
)
