package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

internal class NavigateToShopAction(
    private val navController: NavController,
) : () -> Unit {
    /**
     * Null nav options mean no popUpTo or singleTop rule applies here.
     */
    override fun invoke() {
        // No nav options; default activity extras (no options, no flags)
        navController.navigate(NavDestinations.SHOP, null, ActivityNavigatorExtras())
    }
}
