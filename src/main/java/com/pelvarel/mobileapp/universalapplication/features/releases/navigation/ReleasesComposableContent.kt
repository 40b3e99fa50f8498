/*
 * Renders the content of a releases destination from a back stack entry, choosing between two
 * ReleasesScreen variants and ChangePasswordScreen by the constructor's screen value. For the
 * release screens it reads the navigation library's deep-link Intent or Uri from the entry's
 * arguments and hands it to isLaunched(), which picks the ShowLaunched action and a
 * ReleasesNavAction code. Screen 1 also takes a product id and a list type from the arguments and
 * the deep-link path. The navigate-to-upcoming callbacks come from rememberReleasesNavAction.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import android.content.Intent
import android.net.Uri

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.changepassword.ui.ChangePasswordScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesScreenAction

// screen selects the content: 0 releases, 1 releases for a given sku, otherwise change password
class ReleasesComposableContent(
    val navController: NavHostController,
    val viewModel: MainViewModel,
    val screen: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        when (screen) {
            0 -> {
                // The Intent under the deep-link key is tried first and the Uri key only when no
                // Intent is stored; with neither present, isLaunched() is called on null.
                if ((navBackStackEntry.arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
                        ?: navBackStackEntry.arguments
                            ?.getParcelable<Uri>("android-support-nav:controller:deepLinkUri")
                    ).isLaunched()
                ) {
                    // A launched entry gets ShowLaunched and section 1. Otherwise action is
                    // omitted and section 2 is passed.
                    ReleasesScreen(
                        navController = navController,
                        navigateToUpcomingScreen = rememberReleasesNavAction(navController, 1),
                        mainViewModel = viewModel,
                        action = ReleasesScreenAction.ShowLaunched
                    )
                } else {
                    ReleasesScreen(
                        navController = navController,
                        navigateToUpcomingScreen = rememberReleasesNavAction(navController, 2),
                        mainViewModel = viewModel
                    )
                }
            }


            1 -> {
                val releaseID = navBackStackEntry.arguments?.getString("releaseId")

                val skuValue = navBackStackEntry.arguments?.getString("pdp_sku")

                // releaseId wins over pdp_sku: with only pdp_sku "ABC" the productId is "ABC", and
                // with neither it is null.
                val skuValueNew = releaseID ?: skuValue
                // Only the Intent's data is read here, not the Uri argument. Without an Intent or
                // its data, the string "null" is parsed and has no path segments, so listType
                // becomes "release"; a path /a/reservations/5 gives "reservations".
                val screenType = Uri.parse(
                    navBackStackEntry.arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")?.data.toString()
                ).pathSegments.find { it == "reservations" } ?: "release"
                // Same launched check as screen 0. It only decides code 6 or 7 and whether
                // ShowLaunched is passed; productId and listType are identical in both branches.
                if ((navBackStackEntry.arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
                        ?: navBackStackEntry.arguments
                            ?.getParcelable<Uri>("android-support-nav:controller:deepLinkUri")
                    ).isLaunched()
                ) {
                    ReleasesScreen(
                        navController = navController,
                        navigateToUpcomingScreen = rememberReleasesNavAction(navController, 6),
                        mainViewModel = viewModel,
                        action = ReleasesScreenAction.ShowLaunched,
                        productId = skuValueNew,
                        listType = screenType
                    )
                } else {
                    ReleasesScreen(
                        navController = navController,
                        navigateToUpcomingScreen = rememberReleasesNavAction(navController, 7),
                        mainViewModel = viewModel,
                        productId = skuValueNew,
                        listType = screenType
                    )
                }
            }
            else -> {
                // Every screen value other than 0 or 1 shows ChangePasswordScreen, with its view
                // models from hiltViewModel().
                ChangePasswordScreen(navController, viewModel)
            }

        }

    }
}

/**
 * The releases screen's navigate-to-upcoming callback: ReleasesNavAction with a code that opens
 * the release parent (1, 2, 6 and 7 all do). Remembered per controller; its result is dropped.
 */
@Composable
private fun rememberReleasesNavAction(navController: NavHostController, code: Int): () -> Unit =
    remember(navController) {
        // Built inside remember, so each call site keeps one ReleasesNavAction across
        // recompositions until navController changes; code is not a key, so a changed code alone
        // keeps the old action.
        val action = ReleasesNavAction(navController, code)
        val callback: () -> Unit = { action() }
        callback
    }
