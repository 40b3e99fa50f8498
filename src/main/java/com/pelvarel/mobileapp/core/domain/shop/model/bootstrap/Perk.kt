/*
 * Pairs an optional icon with a title, and both default to null.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Perk(
    val icon: Icon? = null,
    @SerialName(value = "name")
    val title: String? = null
)
