/*
 * Holds an optional perks banner, which defaults to null when the input omits it.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class OrderConfirmation(
    val flxPerksBanner: FlxPerksBanner? = null
)
