package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.toRoute

import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToShop
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ScanAndTryAnimation
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeWelcomeContent
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

/**
 * Destination content of the scan-and-try (kind 0) and welcome (any other kind) routes.
 */
class StoreModeScreenContent(
    val viewModel: StoreModeMainViewModel,
    val navController: NavController,
    // 0 renders the scan-and-try destination, anything else the welcome destination.
    val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> ScanAndTry(entry)
            else -> Welcome(entry)
        }
    }

    @Composable
    private fun ScanAndTry(entry: NavBackStackEntry) {
        // The route's two flags pick the branch below and are among the inputs that decide when
        // cached callbacks are rebuilt.
        val route = entry.toRoute<StoreModeDestinations.StoreModeScanAndTryRoute>()
        val fromPrimaryAction = route.isNavigateToStoreModeWelcome
        if (route.shouldPlayAnimation) {
            val onAnimationEnd = remember(viewModel, navController, fromPrimaryAction) {
                {
                    viewModel.setToolTipState(true)
                    navController.popBackStack()
                    // When the flag is set, navigation goes to the store-mode parent; otherwise it
                    // goes to shop.
                    if (fromPrimaryAction) {
                        navController.navigateToStoreModeParent(navOptions(SplashNavigationLambda(2)))
                    } else {
                        navController.navigateToShop(navOptions(SplashNavigationLambda(3)))
                    }
                }
            }
            ScanAndTryAnimation(onAnimationEnd)
        } else {
            // The key is the constant Unit, which never differs between passes.
            LaunchedEffect(Unit) {
                navigateAfterScanAndTry(fromPrimaryAction, navController)
            }
        }
    }

    @Composable
    private fun Welcome(entry: NavBackStackEntry) {
        // storeId stays null when the entry has no arguments or the bundle lacks that key, and it
        // is passed on as null.
        val storeId = entry.arguments?.getString("storeId")
        val proximityState = viewModel.locationDetectionManager.proximityState.collectAsState()
        // The flag is read once, before the state is updated. The same local value later decides
        // whether the progress indicator shows.
        val isFirstTimeStoreModeViewed = viewModel.currentState.isFirstTimeStoreModeViewed
        if (isFirstTimeStoreModeViewed) {
            viewModel.updateStoreModeState(updateFirstTime = true)
        }
        // The one MutableState starting at false survives later passes. The welcome effect and the
        // third action both receive it.
        val showWelcomeAnimation = remember { mutableStateOf(false) }
        LaunchedEffect(storeId, proximityState.value) {
            processStoreModeLocation(viewModel, storeId, proximityState)
        }
        LaunchedEffect(Unit) {
            collectWelcomeNavigationEvents(viewModel, navController, showWelcomeAnimation)
        }
        // The spinner shows only on a first view while the remembered flag is still false.
        // Otherwise the welcome content appears at once.
        if (isFirstTimeStoreModeViewed && !showWelcomeAnimation.value) {
            ProgressIndicator()
        } else {
            val currentActivity: Activity? = LocalActivity.current
            // Kind 0 becomes the first action. Swapping the kinds swaps what the two buttons do.
            val onContinue = remember(viewModel, navController) { StoreModeExitAction(viewModel, navController, 0) }
            val onStartShopping = remember(viewModel, navController) { StoreModeExitAction(viewModel, navController, 1) }
            val onBack = remember(navController, currentActivity) {
                {
                    showWelcomeAnimation.value = false
                    // Leave the screen when there is nothing left to pop.
                    if (!navController.popBackStack()) {
                        currentActivity?.finish()
                    }
                }
            }
            StoreModeWelcomeContent(onContinue, onStartShopping, onBack)
        }
    }
}
