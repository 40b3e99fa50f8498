/*
 * Top-level badging payload, where a missing style key decodes as null.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class PdpBadgingResponse(
    val style: PdpStyleBadging? = null
)
