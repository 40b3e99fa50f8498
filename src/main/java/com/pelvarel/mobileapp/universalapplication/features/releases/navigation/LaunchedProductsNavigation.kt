package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

// destination selects the screen to open for the product
class LaunchedProductsNavigation(val navController: NavHostController, val destination: Int) :
    Function1<LaunchedProducts, Unit> {
    /**
     * Any destination other than 0, 1 or 2 falls through to the release screen. It behaves like 2
     * with the same nav options (pop up to the releases tab, keeping it).
     */
    override fun invoke(product: LaunchedProducts) {
        when (destination) {
            0 -> {
                navController.navigate(SubmitEntrySuccessNavArgs(product))
            }
            1 -> {
                navController.navigate(AddXtraBoostsArgs(product, null))
            }
            // Destination 2 and the default both open the release screen with ReleaseNavArgs, after
            // popping back to the releases tab (which is kept).
            2 -> navController.navigateToReleaseArgs(ReleaseNavArgs(product), navOptions { popUpTo(NavDestinations.RELEASES) { inclusive = false } })
            else -> navController.navigateToReleaseArgs(ReleaseNavArgs(product), navOptions { popUpTo(NavDestinations.RELEASES) { inclusive = false } })
        }
    }
}
