/*
 * Serializable holder of one optional column style; a missing field decodes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ColumnTransitions(
    val own: ColumnStyle? = null,
)
