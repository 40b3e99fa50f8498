/*
 * Composes one navigation destination of the enrollment flow. Each time it composes, it reads the
 * main view model's state, starts a navigation call once if the user is already logged in, and
 * then composes the nested enrollment content with the string config supplied through a
 * composition local.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.designsystem.common.EnrollmentStringConfig
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

class EnrollmentNavHostContent(
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController,
    private val stringConfig: EnrollmentStringConfig,
    private val viewModel: EnrollmentViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, navBackStack: NavBackStackEntry) {


        // Precondition: mainViewModel.currentState must be a ShopLandingContentState, or this cast
        // throws.
        val isLoggedIn = (mainViewModel.currentState as ShopLandingContentState).isLoggedIn
        // The Unit key runs the effect once when this branch enters composition, not on every
        // recomposition. The enrollment content below is still composed either way.
        if(isLoggedIn) LaunchedEffect(Unit) { navController.enrollmentInScreen() }

        CompositionLocalProvider(
            EnrollmentNavLocal provides stringConfig) { EnrollmentNavContent(navController, viewModel)() }
    }

}
