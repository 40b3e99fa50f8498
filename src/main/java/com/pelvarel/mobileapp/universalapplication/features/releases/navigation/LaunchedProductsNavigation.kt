package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.NavOptionsAction

// destination selects the screen to open for the product
class LaunchedProductsNavigation(val navController: NavHostController, val destination: Int) :
    Function1<LaunchedProducts, Unit> {
    /**
     * Any destination other than 0, 1 or 2 falls through to the release screen. It behaves like 2
     * but uses a different NavOptionsAction value.
     */
    override fun invoke(product: LaunchedProducts) {
        when (destination) {
            0 -> {
                val navHostController = navController
                navHostController.navigate(SubmitEntrySuccessNavArgs(product))
            }
            1 -> {
                val navHostController = navController
                navHostController.navigate(AddXtraBoostsArgs(product, null))
            }
            // Destination 2 and the default both open the release screen with ReleaseNavArgs; only
            // the nav options differ.
            2 -> navigateToRelease(navController, ReleaseNavArgs(product), navOptions(NavOptionsAction(19)))
            else -> navigateToRelease(navController, ReleaseNavArgs(product), navOptions(NavOptionsAction(18)))
        }
    }
}
