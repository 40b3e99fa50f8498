/*
 * Serializable auth data with an optional perks banner that is null when the key is omitted.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class Auth(
    val flxPerksBanner: FlxPerksBanner? = null
)
