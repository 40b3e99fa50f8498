/*
 * Serializable set of optional container styling values; each defaults to null, so keys missing
 * from the input decode without error.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ContainerStylingProperties(
    val justifyContent: FlexJustification? = null,
    val alignItems: FlexAlignment? = null,
    val shadow: Shadow? = null,
    val overflow: Overflow? = null,
    val gap: Float? = null,
    val blur: Float? = null,
)
