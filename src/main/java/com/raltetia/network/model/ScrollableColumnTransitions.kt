/*
 * Serializable wrapper holding an optional ScrollableColumnStyle; a missing own field decodes as
 * null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableColumnTransitions(
    val own: ScrollableColumnStyle? = null,
)
