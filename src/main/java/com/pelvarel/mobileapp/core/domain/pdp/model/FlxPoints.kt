/*
 * Serializable domain holder for a points count, null when it is absent or not a number.
 */
package com.pelvarel.mobileapp.core.domain.pdp.model

import kotlinx.serialization.Serializable

@Serializable
data class FlxPoints(
    val points: Int? = null
)
