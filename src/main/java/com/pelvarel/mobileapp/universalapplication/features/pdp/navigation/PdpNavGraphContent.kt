package com.pelvarel.mobileapp.universalapplication.features.pdp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SizeChartScreen
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.PdpReviewRatingScreen

/**
 * Composable content shared by two navigation destinations; it receives the animated scope and
 * the back stack entry.
 */
// 0 shows the size chart, any other value the review rating screen.
fun PdpNavGraphContent(
    navController: NavController,
    destination: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    when (destination) {
        0 -> {
            // The navigateUp callback is remembered in the composition and rebuilt only when
            // navController changes.
            val navigateUp = remember(navController) { SizesChartNavigateUp(navController) }
            // SizeChartScreen gets the remembered callback, which calls navigateUp on
            // navController.
            SizeChartScreen(navigateUp)
        }
        else -> {
            // The review screen receives the productNumber from ReviewArgs and the same
            // navController that the size chart destination uses.
            PdpReviewRatingScreen(backStackEntry.toRoute<ReviewArgs>().productNumber, navController)
        }
    }
}
