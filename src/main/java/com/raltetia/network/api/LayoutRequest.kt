/*
 * Serializable layout request holding a page identifier, string attributes and a privacy control
 * that defaults to null.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Suppress("ConstructorParameterNaming", "parameter-list-wrapping")
@Serializable
public data class LayoutRequest(
    val pageIdentifier: String,
    val attributes: Map<String, String>,
    val privacyControl: PrivacyControl? = null,
)
