package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.handlePendingDeepLink
import app.navigation2.NavHostRoutesLambda

class NavigationAction(
    private val navController: NavHostController,
    private val navigationAction: Int,
) : () -> Unit {
    // Runs the navigation selected by the index given at construction.
    override fun invoke() {
        // Indexes 1 and 2 both open the bag, and 5 to 8 all pop the back stack. Any index not
        // listed behaves like 4 and handles the pending deep link.
        when (navigationAction) {
            // Leaving the welcome screen: with no deep link, the shop with the graph cleared.
            0 -> handleWelcomeDeepLink(navController, null)
            1, 2 -> navController.navigate(NavDestinations.BAG) { NavHostRoutesLambda(navController, 13)(this) }
            3 -> navController.navigate(NavDestinations.SHOP.route) { NavHostRoutesLambda(navController, 14)(this) }
            4 -> navController.handlePendingDeepLink()
            5, 6, 7, 8 -> navController.popBackStack()
            else -> navController.handlePendingDeepLink()
        }
    }
}
