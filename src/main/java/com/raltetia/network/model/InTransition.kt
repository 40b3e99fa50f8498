/*
 * Models entry transitions as a sealed hierarchy that kotlinx.serialization decodes
 * polymorphically.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class InTransition {
    @Serializable
    @SerialName("FadeIn")
    data class FadeIn(
        val settings: FadeInTransitionSettings
    ) : InTransition()

}
