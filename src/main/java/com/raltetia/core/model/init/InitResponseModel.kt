/*
 * Startup settings: launch delay and timeouts in milliseconds, an optional session timeout and
 * font list, and named feature flags.
 */
package com.raltetia.core.model.init

internal data class InitResponseModel(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int?,
    val fonts: List<FontItemModel>?,
    val featureFlags: Map<String, Boolean>
)
