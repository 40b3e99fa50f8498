/*
 * Serializable response holding one optional flxPerksBanner, which decodes as null when absent.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    val flxPerksBanner: FlxPerksBannerResponse? = null
)
