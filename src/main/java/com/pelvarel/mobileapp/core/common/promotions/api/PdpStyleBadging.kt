/*
 * Wraps one style's optional Badging, which defaults to null when absent.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class PdpStyleBadging(
    val badging: Badging? = null
)
