/*
 * Serializable pair of optional own and wrapper styles, each null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class OverlayTransitions(
    val `own`: OverlayStyles? = null,
    val wrapper: OverlayWrapperStyles? = null,
)
