/*
 * Serializable response carrying points as an optional string, left null when the field is absent.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

@Serializable
data class FlxPointsResponse(
    val points: String? = null
)
