/*
 * Callable object that navigates the held controller to NewFeaturesRoute, usable wherever a () ->
 * Unit callback is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.navigation.NavHostController

import com.pelvarel.mobileapp.universalapplication.navigation.NewFeaturesRoute

class NavigateToNewFeaturesAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(NewFeaturesRoute)
    }
}
