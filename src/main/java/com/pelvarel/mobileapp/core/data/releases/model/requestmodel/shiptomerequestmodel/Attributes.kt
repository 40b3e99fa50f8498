/*
 * Holds the attributes of a request body: a launch event id, online and store participation flags,
 * a platform, a Size and a list of store ids, each serialized under the JSON key of the same name.
 */
package com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel

import com.pelvarel.mobileapp.core.data.releases.model.Size
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so callers can set any subset; with default
 * Json settings, properties left at their default are omitted from the encoded output.
 */
@Serializable
data class Attributes constructor(
    @SerialName("launchEventId")
    val launchEventId: String? = null,

    @SerialName("onlineParticipating")
    val onlineParticipating: Boolean? = null,

    @SerialName("platform")
    val platform: String? = null,

    @SerialName("size")
    val size: Size? = null,

    @SerialName("storeParticipating")
    val storeParticipating: Boolean? = null,

    @SerialName("storeIds")
    val storeIds: List<String>? = null
)
