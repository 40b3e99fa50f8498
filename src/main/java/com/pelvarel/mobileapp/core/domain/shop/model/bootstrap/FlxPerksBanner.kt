/*
 * Models a serializable banner made of an optional call-to-action, header image, header title,
 * perk list, title and type.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null when missing from input.
 */
@Serializable
data class FlxPerksBanner(
    val cta: Cta?=null,
    val headerImage: ImageData?=null,
    val headerTitle: String?=null,
    val perks: List<Perk>?=null,
    val title: String?=null,
    val type: String?=null
)
