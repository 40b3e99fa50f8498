/*
 * Groups optional text, image and secondary-message badges, each defaulting to null when its key
 * is absent.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class PlpBadges(
    val textBadge: TextBadge? = null,
    val imageBadge: ImageBadge? = null,
    val secondaryMessage: SecondaryMessage? = null
)
