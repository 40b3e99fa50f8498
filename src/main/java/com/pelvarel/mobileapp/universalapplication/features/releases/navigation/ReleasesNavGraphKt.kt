/*
 * Extension helpers that open either the release parent destination or a ReleaseNavArgs route,
 * with optional nav options.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.pelvarel.mobileapp.universalapplication.navigation.ReleaseParentRoute

fun NavController.navigateToReleaseParent(navOptions: NavOptions? = null) {
    this.navigate(route = ReleaseParentRoute, navOptions)
}
/**
 * LaunchedProducts can only be encoded here if ReleaseNavArgs.typeMap is registered for the
 * destination.
 */
fun NavController.navigateToReleaseArgs(args: ReleaseNavArgs, navOptions: NavOptions? = null) {
    this.navigate(args, navOptions)
}
