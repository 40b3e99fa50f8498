/*
 * Models transitions as a sealed serializable hierarchy with one fade variant.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Transition {
    /**
     * SerialName sets the discriminator value that selects this subclass when decoding.
     */
    @Serializable
    @SerialName("FadeInOut")
    data class FadeInOut(val settings: FadeInOutTransitionSettings) : Transition()
}
