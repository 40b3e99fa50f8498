/*
 * Serializable badge made of text and three colors, any of which may be null.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class TextBadge(
    val text: String?,
    val textColor: String?,
    val backgroundColor: String?,
    val borderColor: String?
)
