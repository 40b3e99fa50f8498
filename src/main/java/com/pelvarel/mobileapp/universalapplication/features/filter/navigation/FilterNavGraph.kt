/*
 * Registers the filter route as a pass-through that redirects to the shop parent screen as soon as
 * it is composed.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent

fun NavGraphBuilder.filterScreen(
    navController: NavHostController
) {

    composable(route = FilterScreenRoute) {
        // The filter route forwards straight to the shop parent screen.
        LaunchedEffect(Unit) {
            // launchSingleTop avoids stacking a second shop parent when one is already on top.
            navController.navigateToShopParent(navOptions { launchSingleTop = true })
        }
    }
}
