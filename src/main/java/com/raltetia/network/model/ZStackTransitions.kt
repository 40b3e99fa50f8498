/*
 * Serializable transition data holding one optional ZStackStyle, which defaults to null when
 * absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ZStackTransitions(
    val own: ZStackStyle? = null,
)
