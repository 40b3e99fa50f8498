package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import android.content.Intent
import android.net.Uri

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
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
) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        when (screen) {
            0 -> {
                // The deep-link Intent is tried first, and the Uri only when no Intent is stored.
                // isLaunched receives null when the entry has neither.
                if (isLaunched(
                        navBackStackEntry.h.a()?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
                            ?: navBackStackEntry.h.a()
                                ?.getParcelable<Uri>("android-support-nav:controller:deepLinkUri")
                    )
                ) {
                    composer.R(207498435)
                    // A launched entry gets ShowLaunched and section 1. Otherwise screenState is
                    // omitted and section 2 is passed.
                    ReleasesScreen(
                        navController = navController,
                        navigateToSection = AddXtraBoostsNavigation(
                            navController, 1
                        ),
                        hiltViewModel = viewModel,
                        screenState = ReleasesScreenAction.ShowLaunched,
                        composer = composer
                    )
                    composer.L()
                } else {
                    composer.R(207794175)
                    ReleasesScreen(
                        navController = navController,
                        navigateToSection = AddXtraBoostsNavigation(
                            navController, 2
                        ),
                        hiltViewModel = viewModel,
                        composer = composer
                    )
                    composer.L()
                }
            }


            1 -> {
                val releaseID = navBackStackEntry.h.a()?.getString("releaseId")

                val skuValue = navBackStackEntry.h.a()?.getString("pdp_sku")

                // releaseId takes precedence over pdp_sku. skuValueNew is null only when both
                // arguments are absent.
                val skuValueNew = releaseID ?: skuValue
                // Without a deep-link Intent, the null data is turned into the string "null",
                // which has no "reservations" segment, so screenType falls back to "release". For
                // example, a link whose path contains /reservations/ yields "reservations".
                val screenType = Uri.parse(
                    navBackStackEntry.h.a()?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")?.data.toString()
                ).pathSegments.find { it == "reservations" } ?: "release"
                // This is the same launched check as screen 0, but the sections are 6 and 7, and
                // the sku and screenType are forwarded in both branches.
                if (isLaunched(
                        navBackStackEntry.h.a()?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
                            ?: navBackStackEntry.h.a()
                                ?.getParcelable<Uri>("android-support-nav:controller:deepLinkUri")
                    )
                ) {
                    composer.R(-196085699)
                    ReleasesScreen(
                        navController = navController,
                        navigateToSection = AddXtraBoostsNavigation(
                            navController, 6
                        ),
                        hiltViewModel = viewModel,
                        screenState = ReleasesScreenAction.ShowLaunched,
                        skuNumber = skuValueNew,
                        screenType = screenType,
                        composer = composer
                    )
                    composer.L()
                } else {
                    composer.R(-195712583)
                    ReleasesScreen(
                        navController = navController,
                        navigateToSection = AddXtraBoostsNavigation(
                            navController, 7
                        ),
                        hiltViewModel = viewModel,
                        skuNumber = skuValueNew,
                        screenType = screenType,
                        composer = composer
                    )
                    composer.L()
                }
            }
            else -> {
                // Every screen value other than 0 or 1 shows ChangePasswordScreen, with both
                // optional arguments null.
                ChangePasswordScreen(navController, viewModel, null, null, composer = composer)
            }

        }

    }
}
