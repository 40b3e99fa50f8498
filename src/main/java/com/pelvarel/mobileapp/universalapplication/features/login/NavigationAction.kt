package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.handlePendingDeepLink
import navoptions.NavOptionsBuilderAction

class NavigationAction(
    private val navController: NavHostController,
    private val navigationAction: Int,
) : () -> Unit {
    // Runs the navigation selected by the index given at construction.
    override fun invoke() {
        // Indexes 1 and 2 both open the bag, and 5 to 8 all pop the back stack. Any index not
        // listed behaves like 4 and handles the pending deep link.
        when (navigationAction) {
            0 -> navController.navigateFromWelcome()
            1, 2 -> navController.navigate(NavDestinations.BAG, NavOptionsBuilderAction(navController, 13))
            3 -> navController.navigate(NavDestinations.SHOP.route, NavOptionsBuilderAction(navController, 14))
            4 -> navController.handlePendingDeepLink()
            5, 6, 7, 8 -> navController.popBackStack()
            else -> navController.handlePendingDeepLink()
        }
    }
}
