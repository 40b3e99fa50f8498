/*
 * On every destination change, tells a callback whether the new destination matches one of the
 * view model's theme-toggle route classes or one of two fixed string routes.
 */
package com.pelvarel.mobileapp.universalapplication

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute

class ThemeToggleDestinationListener(
    val themeVisibilityCallback: (Boolean) -> Unit,
    val mainViewModel: MainViewModel
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val routeClasses = mainViewModel.toggleThemeUtil.routeClasses
        // String routes are compared as templates, so any plp destination matches
        // "plp/{query}/{sort}" whatever its values; routeClasses is re-read on each change.
        val isAdditionalPage = routeClasses.any { routeClass ->
            destination.hasRoute(
                routeClass
            )
        } || destination.route == "checkout" || destination.route == "plp/{query}/{sort}"

        themeVisibilityCallback(isAdditionalPage)
    }
}
