/*
 * Generic serializable wrapper holding exactly one child of type T.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class AccessibilityGroupedModel<T>(
    val child: T
)
