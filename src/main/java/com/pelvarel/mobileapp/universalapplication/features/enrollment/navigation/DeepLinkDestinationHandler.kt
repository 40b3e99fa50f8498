/*
 * A callback that takes a Boolean first resets the back stack to the splash route, then opens a
 * section picked by substring matching on the destination string. The BAG, STOREMODE, ACCOUNT and
 * RELEASE markers are tested in that order, so the first match wins. A null or unmatched string
 * goes to Shop. Every branch asks to pop EnrollmentEmailRoute, inclusive, as part of its
 * navigation.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.navigateToAccount
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.navigateToReleaseParent
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeParent
import com.pelvarel.mobileapp.universalapplication.navigation.BagParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

/**
 * Leaves the splash screen and opens the screen named by [destination],
 * falling back to Shop when it names none of the known sections.
 */
class DeepLinkDestinationHandler(
    val navController: NavHostController,
    val destination: String?
) : (Boolean) -> Unit {
    /**
     * The completed flag is never read, so true and false run the same steps.
     */
    override fun invoke(completed: Boolean) {
        // Popping up to the graph id, inclusive, clears the whole back stack, so splash is the
        // only entry before the section navigation below.
        navController.navigate("splash") {
            popUpTo(navController.graph.id) { inclusive = true }
        }
        when {
            (destination != null && destination.contains("NavDestinations.BAG")) -> {
                // A destination such as "NavDestinations.BAG" lands here; because matching uses
                // contains, a string that also names ACCOUNT still opens Bag, since this branch is
                // tested first.
                navController.navigate(
                    route = BagParentRoute,
                    navOptions = navOptions {
                        popUpTo(EnrollmentEmailRoute) {
                            inclusive = true
                        }
                    }
                )
            }
            (destination != null && destination.contains("NavDestinations.STOREMODE")) -> {
                navController.navigateToStoreModeParent(
                    navOptions {
                        popUpTo(EnrollmentEmailRoute) {
                            inclusive = true
                        }
                    }
                )
            }
            (destination != null && destination.contains("NavDestinations.ACCOUNT")) -> {
                navController.navigateToAccount(
                    navOptions {
                        popUpTo(EnrollmentEmailRoute) {
                            inclusive = true
                        }
                    }
                )
            }
            (destination != null && destination.contains("NavDestinations.RELEASE")) -> {
                navController.navigateToReleaseParent(
                    navOptions {
                        popUpTo(EnrollmentEmailRoute) {
                            inclusive = true
                        }
                    }
                )
            }
            else -> {
                // Reached when destination is null or holds none of the four markers, for example
                // "NavDestinations.SHOP".
                navController.navigate(
                    NavDestinations.SHOP.route,
                    navOptions {
                        popUpTo(EnrollmentEmailRoute) {
                            inclusive = true
                        }
                    }
                )
            }
        }
    }
}
