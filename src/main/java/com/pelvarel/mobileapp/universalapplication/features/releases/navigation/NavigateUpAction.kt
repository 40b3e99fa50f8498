/*
 * Turns a NavHostController into a no-argument function that calls navigateUp on the held
 * controller.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import androidx.navigation.NavHostController

internal class NavigateUpAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() { navController.navigateUp() }
}
