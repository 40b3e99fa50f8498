/*
 * Holds the list of decision response items decoded from a serialized response body.
 */
package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseData(
    val responses: List<DecisionResponseItem>,
)
