/*
 * Replaces the current screen with the release screen for a launched product, carrying the given
 * release entries as its release status.
 */
package com.pelvarel.mobileapp.universalapplication.features.winner.navigation

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.navigateToReleaseArgs
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

fun LaunchedProducts.navigateToProductWinner(
    navController: NavHostController,
    releaseEntries: ReleaseEntries
) {
    // copy leaves the receiver unchanged and swaps only releaseStatus for the passed entries.
    val launchedProducts = copy(releaseStatus = releaseEntries)
    // Popping before navigating makes the release screen take the current destination's place
    // instead of stacking on top of it.
    NavigationController.popBackStack(navController)
    navController.navigateToReleaseArgs(
        args = ReleaseNavArgs(launchedProducts),
        navOptions = null
    )
}
