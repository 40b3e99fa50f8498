package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation.NavScreenContent

/**
 * The same host controller is handed to the screen for onward navigation. NavScreenContent 1
 * decodes the entry with toRoute() into SetShoppingPreferencesArgs and shows the save-sizes
 * screen, so the args' fields must stay serializable.
 */
fun NavGraphBuilder.addSetShoppingPreferencesDestination(
    navController: NavHostController,
) {
    composable<SetShoppingPreferencesArgs> { NavScreenContent(navController, 1).invoke(this, it) }
}

/**
 * Args are restored the same way as the set-preferences destination: NavScreenContent 2 decodes
 * ShoppingPreferencesSectionArgs and shows the preference sections.
 */
fun NavGraphBuilder.addShoppingPreferencesSectionDestination(
    navController: NavHostController,
) {
    composable<ShoppingPreferencesSectionArgs> { NavScreenContent(navController, 2).invoke(this, it) }
}
