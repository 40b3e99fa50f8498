package com.pelvarel.mobileapp.universalapplication.navigation

import androidx.navigation.NavController

/**
 * Extension function to navigate only if the destination is not the same as the target route.
 */
fun NavController.navigateIfNotCurrent(targetRoute: String) {
    // A null current destination never matches, so navigation still happens then.
    val currentRoute = currentDestination
    if (currentRoute?.route != targetRoute)
        navigate(targetRoute)
}
