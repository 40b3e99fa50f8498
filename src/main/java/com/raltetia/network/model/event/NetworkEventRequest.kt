package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

/**
 * objectData is left out of the payload when null.
 */
@Serializable
public data class NetworkEventRequest(
    val sessionId: String,
    val eventType: NetworkEventType,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String,
    val instanceGuid: String,
    val objectData: NetworkObjectData? = null,
    val attributes: List<NetworkEventNameValue>,
    val metadata: List<NetworkEventNameValue>,
)
