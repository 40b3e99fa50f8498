package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.NotificationEntryRoute

class ReleasesNavAction(
    private val navController: NavHostController,
    // Selects which navigation this action performs.
    private val action: Int,
): () -> Any {

    override fun invoke(): Any {
        // Any code other than 0, 3, 4 or 5 opens the release parent with no options.
        return when (action) {
            0 -> {
                navController.popBackStack()
                Unit
            }
            3 -> {
                // Differs from the fallback branch only in these nav options: the releases tab is
                // popped (inclusive) before the release parent opens again.
                navController.navigateToReleaseParent(navOptions { popUpTo(NavDestinations.RELEASES) { inclusive = true } })
                Unit
            }
            4 -> {
                navController.navigate(NotificationEntryRoute)
                Unit
            }
            // Unlike code 0, this returns popBackStack's Boolean rather than Unit.
            5 -> navController.popBackStack()
            else -> {
                navController.navigateToReleaseParent(null)
                Unit
            }
        }
    }
}
