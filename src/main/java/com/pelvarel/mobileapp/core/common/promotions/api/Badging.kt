/*
 * Optional text, image and secondary-message badge parts; any missing field deserializes as null.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class Badging(
    val textBadge: TextBadge? = null,
    val imageBadge: ImageBadge? = null,
    val secondaryMessage: SecondaryMessage? = null
)
