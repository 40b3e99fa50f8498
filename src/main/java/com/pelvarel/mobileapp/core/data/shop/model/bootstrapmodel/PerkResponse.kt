/*
 * Deserializes one perk entry; icon and title default to null when absent.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PerkResponse(
    val icon: IconResponse? = null,
    @SerialName("name")
    val title: String? = null
)
