/*
 * Provides NavController extensions for the welcome, shop and enrollment email destinations, plus
 * a deep-link handler. handleWelcomeDeepLink passes a full deep link straight to the
 * NavController. When the URL is null or contains "deep_link_param", it instead either clears the
 * graph and opens the shop parent (if welcome is current) or navigates up.
 */
@file:JvmName("WelcomeScreenNavGraphKt")

package com.pelvarel.mobileapp.universalapplication.features.login

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute
import com.pelvarel.mobileapp.universalapplication.navigation.WelcomeRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

fun NavController.navigateToWelcome(
    navOptions: NavOptions? = null,
) {
    this.navigate(WelcomeRoute, navOptions)
}

fun NavController.navigateToShop(
    navOptions: NavOptions? = null
) {
    this.navigate(NavDestinations.SHOP, navOptions)
}

/**
 * Unlike navigateToNextEnrollmentScreen, this accepts no NavOptions.
 */
fun NavController.navigateToEnrollmentEmail() {
    this.navigate(EnrollmentEmailRoute)
}

/**
 * Opens the first enrollment step (the email screen), the target of every "create account" link.
 */
fun NavController.navigateToNextEnrollmentScreen(navOptions: NavOptions? = null) {
    this.navigate(EnrollmentEmailRoute, navOptions)
}

fun handleWelcomeDeepLink(navController: NavController, deepLinkUrl: String?) {
    // This is a case-sensitive check; a null URL gives false here but still falls to the else
    // branch.
    val isShortUrl = deepLinkUrl?.contains(
        "deep_link_param",
        ignoreCase = false
    ) == true

    if (deepLinkUrl != null && !isShortUrl) {
        navController.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)))
    } else {
        val currentRoute = navController.currentBackStackEntry?.destination
        val isAtWelcomeScreen = currentRoute?.hasRoute<WelcomeRoute>() == true

        if (isAtWelcomeScreen) {
            navController.navigateToShopParent(navOptions = navOptions {
                // Popping up to the graph id inclusively empties the back stack, so pressing back
                // from the shop cannot return to welcome.
                popUpTo(navController.graph.id) { inclusive = true }
            })
        } else {
            navController.navigateUp()
        }
    }
}
