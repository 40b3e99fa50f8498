/*
 * Serializable announcement group with an optional item list and type; each is null when missing.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.Serializable

@Serializable
data class Announcements(
    val items: List<AnnouncementItems>? = null,
    val type: String? = null
)
