/*
 * Serializable transition data whose own field reuses BasicTextStyle and defaults to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextTransitions(
    val own: BasicTextStyle? = null
)
