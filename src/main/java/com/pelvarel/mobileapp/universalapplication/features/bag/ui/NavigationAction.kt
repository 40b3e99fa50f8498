/*
 * Wraps NavController navigation as no-argument function objects, so screens can trigger a route
 * by invoking a callback. Each class stores one NavController and performs a single navigation
 * call when invoked; none keeps other state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignIn
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToEnrollmentEmail
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent
import com.pelvarel.mobileapp.universalapplication.navigation.FlxCashRewardsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

class NavigationAction(
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        // Passes null as the only argument to navigateToShopParent.
        navController.navigateToShopParent(null)
    }
}

class ShopNavigationAction(
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        // Navigates to the SHOP destination with no navigation options and empty activity extras
        // from a fresh ActivityNavigator builder.
        navController.navigate(NavDestinations.SHOP, null, ActivityNavigator.Extras.Builder().build())
    }
}

class FlxCashRewardsNavigationAction(
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        // Navigates by the route object FlxCashRewardsRoute with no navigation options.
        navController.navigate(FlxCashRewardsRoute, null)
    }
}

class SignInNavigationAction(
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateToSignIn()
    }
}

class EnrollmentEmailNavigationAction(
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateToEnrollmentEmail()
    }
}
