/*
 * Serializable initialization payload carrying millisecond timings, an optional font list and
 * named feature flags.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

/**
 * Only the first two timing fields have no default, so decoding requires them.
 */
@Serializable
class NetworkInitResponse(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int? = null,
    val fonts: List<NetworkFontItem>? = null,
    val featureFlags: Map<String, NetworkFeatureFlag> = emptyMap(),
)
