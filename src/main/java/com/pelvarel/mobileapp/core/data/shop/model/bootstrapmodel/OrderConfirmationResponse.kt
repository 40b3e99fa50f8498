/*
 * Deserializes an optional perks banner, which stays null when its key is absent.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.Serializable

@Serializable
data class OrderConfirmationResponse(
    val flxPerksBanner: FlxPerksBannerResponse? = null
)
