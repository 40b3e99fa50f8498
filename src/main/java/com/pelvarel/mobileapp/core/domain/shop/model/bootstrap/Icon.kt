package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import kotlinx.serialization.Serializable

/**
 * A perk's icon: its name and image URL.
 */
@Serializable
data class Icon(
    val name: String? = null,
    val url: String? = null,
)
