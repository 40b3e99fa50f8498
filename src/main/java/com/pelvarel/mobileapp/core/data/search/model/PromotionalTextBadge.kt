/*
 * Serializable badge text with text, background and border color strings; any missing field
 * decodes to null.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionalTextBadge(
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null
)
