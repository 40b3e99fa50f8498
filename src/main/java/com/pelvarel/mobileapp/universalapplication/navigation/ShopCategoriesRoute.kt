/*
 * Serializable route whose only argument, the selected category, is null when omitted.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ShopCategoriesRoute(val selectedCategory: String? = null)
