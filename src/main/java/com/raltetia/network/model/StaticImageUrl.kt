/*
 * Serializable image URL with a required light variant and a dark variant that defaults to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticImageUrl(val light: String, val dark: String? = null)
