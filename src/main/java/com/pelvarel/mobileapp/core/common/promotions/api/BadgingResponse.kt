/*
 * Reply holding Badge entries; an absent list deserializes as null, not empty.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class BadgingResponse(
    val badges: List<Badge>? = null
)
