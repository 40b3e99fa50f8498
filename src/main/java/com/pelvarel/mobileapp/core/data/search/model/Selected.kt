/*
 * Serializable map-enable flag and style string, both nullable and defaulting to null.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Selected(
    val mapEnable: Boolean?            = null,
    val style: String? = null
)
