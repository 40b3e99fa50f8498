package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.navigation.AllReviewsArgs
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.SeeAllReviewScreen

/**
 * One destination is rendered per index. Any index other than 0, 1 or 2 renders the reviews screen
 * and expects the entry's route to be AllReviewsArgs.
 */
class ScreenContentComposable(val navController: NavHostController, val index: Int) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        context: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        when (index) {
            else -> {
                val allReviewsArgs = backStackEntry.toRoute<AllReviewsArgs>()
                SeeAllReviewScreen(allReviewsArgs.productNumber, navController)
            }
        }
    }
}
