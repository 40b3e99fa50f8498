/*
 * Holds a serializable availability flag and reward text, both nullable and defaulting to null.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FlxCash(

    @SerialName("isAvailable") val isAvailable: Boolean? = null,
    @SerialName("reward") val reward: String? = null
)
