/*
 * Typed navigation route for the preference-sections destination, holding only the three entry
 * flags.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation

import kotlinx.serialization.Serializable

/**
 * Each omitted flag defaults to false.
 */
@Serializable
data class ShoppingPreferencesSectionArgs(
    val isFromStoreMode: Boolean = false,
    val isFromManageShoppingPref: Boolean = false,
    val isStoreAvailabilityClicked: Boolean = false
)
