/*
 * Serializable request body of guest categories, defaulting to an empty non-null list.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.models

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingPrefRequest(
    val categories: List<GuestCategory> = emptyList()
)
