/*
 * Groups three entry flags, three nullable category strings and an optional NavController into one
 * internal value.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.model

import androidx.navigation.NavController

internal data class SaveShoeSizesParams(
    val isFromStoreMode: Boolean,
    val isFromManageShoppingPref: Boolean,
    val isStoreAvailabilityClicked: Boolean,
    val categoryName: String?,
    val categoryId: String?,
    val categoryPdpName: String?,
    val navController: NavController?
)
