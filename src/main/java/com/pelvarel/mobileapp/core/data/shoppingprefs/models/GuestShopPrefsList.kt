/*
 * Serializable wrapper for a list of guest categories, which is null when the key is absent.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.models

import kotlinx.serialization.Serializable

@Serializable
data class GuestShopPrefsList(
    val categories: List<GuestCategory>? = null
)
