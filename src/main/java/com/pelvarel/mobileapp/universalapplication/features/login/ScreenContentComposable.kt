package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.navigation.NavActionFunction
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessScreenCallBacks
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessScreenDialog
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.navigation.AllReviewsArgs
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.SeeAllReviewScreen
// The numbered navigation actions of the review/store-mode screens: 10 and 12 open the store-mode
// PLP, 11 the save-preferences screen, 14 pops the back stack.
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.NavigationAction as NavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.FilterScreen
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.NewFeaturesContent
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.BiometricRoute

/**
 * One destination is rendered per index: 0 the fast-access (biometric) prompt of a BiometricRoute
 * entry; 1 the store-mode new features list (NewFeaturesRoute); 2 the store-mode filter
 * (StoreModeFilterRoute) over the store product list's view model; any index other than 0, 1 or 2 renders the reviews screen and expects the entry's route to
 * be AllReviewsArgs.
 */
class ScreenContentComposable(val navController: NavHostController, val index: Int) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        context: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        when (index) {
            0 -> {
                val route = backStackEntry.toRoute<BiometricRoute>()
                val deepLink = route.deepLink

                // The cast throws ClassCastException if the controller's context is not an
                // AppCompatActivity.
                FastAccessScreenDialog(
                    navController.context as AppCompatActivity,
                    remember(navController) {
                        // NavActionFunction 16 pops the back stack, as the merged NavigationAction's
                        // kind 22 does; its result is not used.
                        val popBack = NavActionFunction(navController, 16)
                        val onDismiss: () -> Unit = { popBack() }
                        onDismiss
                    },
                    FastAccessScreenCallBacks(
                        remember(navController, deepLink) {
                            WelcomeNavigateAction(navController, deepLink, 0)
                        },
                        remember(navController, deepLink) {
                            WelcomeNavigateAction(navController, deepLink, 1)
                        },
                        remember(navController, deepLink) {
                            WelcomeNavigateAction(navController, deepLink, 2)
                        },
                    ),
                )
            }

            1 -> {
                NewFeaturesContent(
                    remember(navController) { NavigationCallback(navController, 10) },
                    remember(navController) { NavigationCallback(navController, 11) },
                    remember(navController) { NavigationCallback(navController, 12) },
                )
            }

            2 -> {
                // Shares the view model of the previous entry when there is one.
                val viewModel: StoreModePlpViewModel =
                    navController.previousBackStackEntry?.let { hiltViewModel<StoreModePlpViewModel>(it) }
                        ?: hiltViewModel()
                // Without a previous back stack entry, the view model is scoped to this entry, so
                // filter state is not shared with another screen.
                FilterScreen(
                    remember(navController) { NavigationCallback(navController, 14) },
                    viewModel,
                )
            }

            else -> {
                val allReviewsArgs = backStackEntry.toRoute<AllReviewsArgs>()
                SeeAllReviewScreen(allReviewsArgs.productNumber, navController)
            }
        }
    }
}
