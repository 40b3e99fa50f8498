/*
 * Typed navigation route for the set-preferences destination, carrying category context and entry
 * flags.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so SetShoppingPreferencesArgs() means no category and all flags
 * false.
 */
@Serializable
data class SetShoppingPreferencesArgs(
    val categoryId: String? = null,
    val appBarTitle: String? = null,
    val categoryPdpName: String? = null,
    val isFromStoreMode: Boolean = false,
    val isFromManageShoppingPref: Boolean = false,
    val isStoreAvailabilityClicked: Boolean = false
)
