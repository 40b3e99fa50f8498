package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

/**
 * The same host controller is handed to the screen for onward navigation.
 */
fun NavGraphBuilder.addSetShoppingPreferencesDestination(
    navController: NavHostController,
) {
    // toRoute() rebuilds the args from the back-stack entry, so fields must stay serializable.
    composable<SetShoppingPreferencesArgs> { backStackEntry ->
        SetShoppingPreferencesScreen(
            args = backStackEntry.toRoute(),
            navController = navController
        )
    }
}

fun NavGraphBuilder.addShoppingPreferencesSectionDestination(
    navController: NavHostController,
) {
    // Args are restored the same way as the set-preferences destination.
    composable<ShoppingPreferencesSectionArgs> { backStackEntry ->
        ShoppingPreferencesScreen(
            args = backStackEntry.toRoute(),
            navController = navController
        )
    }
}
