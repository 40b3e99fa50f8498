/*
 * Serializable flag holding one boolean value named match.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeatureFlag(val match: Boolean)
