package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.AddXtraBoostsScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.NotificationScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.SubmitEntrySuccessScreen

/**
 * Holds the composable body for one releases destination, chosen by destination. invoke receives
 * the animated scope and the back stack entry.
 */
class ReleasesNavComposables(
    val navController: NavHostController,
    // 0: add Xtra boosts, 1: notifications, otherwise: submit entry success
    val destination: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val controller = navController
        // Remembered callbacks are rebuilt only when the controller changes.
        when (destination) {
            0 -> {
                // The route assumes this entry stores AddXtraBoostsArgs. Any other args type
                // throws before anything is drawn.
                val args = entry.toRoute<AddXtraBoostsArgs>()
                val navigateUp = remember(controller) { NavigateUpAction(controller) }
                // Value action code 3 belongs to this screen. The other codes are used by the entry
                // and success screens.
                val valueAction = remember(controller) { LaunchedProductsNavigation(controller, 3) }
                AddXtraBoostsScreen(args.points, navigateUp, args.launchedProductsArgs, valueAction)
            }
            1 -> {
                // A different controller gives a new ReleasesNavAction with code 5. Otherwise the
                // stored instance is reused.
                val action = remember(controller) { ReleasesNavAction(controller, 5) }
                NotificationScreen { action() }
            }
            // Any destination other than 0 or 1 lands here, including negative values.
            else -> {
                // This branch only uses launchedProducts from the args. Reading them still fails
                // if the route stores another type.
                val launchedProducts = entry.toRoute<SubmitEntrySuccessNavArgs>().launchedProducts
                // There are four remembered callbacks in a row, each bound to the same controller.
                val primaryAction = remember(controller) { ReleasesNavAction(controller, 3) }
                val secondaryAction = remember(controller) { ReleasesNavAction(controller, 4) }
                val firstValueAction = remember(controller) { LaunchedProductsNavigation(controller, 1) }
                val secondValueAction = remember(controller) { LaunchedProductsNavigation(controller, 2) }
                // Argument order matters. The two no-argument actions use codes 3 and 4, and the
                // product actions use value codes 1 and 2. Swapping them swaps navigation targets.
                SubmitEntrySuccessScreen(
                    { primaryAction() },
                    { secondaryAction() },
                    firstValueAction,
                    launchedProducts,
                    secondValueAction,
                )
            }
        }
    }
}
