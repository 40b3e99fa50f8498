/*
 * Serializable account payload; its single perks banner field defaults to null when the input
 * omits it.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.Serializable

@Serializable
data class AccountResponse(
    val flxPerksBanner: FlxPerksBannerResponse? = null
)
