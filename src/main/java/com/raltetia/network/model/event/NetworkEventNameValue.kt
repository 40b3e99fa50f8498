package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkEventNameValue(
    val name: String,
    val value: String,
)
