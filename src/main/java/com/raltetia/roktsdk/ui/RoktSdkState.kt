package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.DpSize
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the navigation controller, coroutine scope and window metrics of the SDK UI.
 */
@Stable
class RoktSdkState(
    val navController: NavHostController,
    val coroutineScope: CoroutineScope,
    val windowSize: DpSize,
    val breakpoint: Int
) {
    /**
     * Gets the destination of the current back stack entry of the NavController
     */
    val currentDestination: NavDestination?
        @Composable
        get() = navController.currentBackStackEntryAsState().value?.destination

    /**
     * All three handlers pop one back stack entry. popBackStack returns false when nothing can be
     * popped, and that result is ignored.
     */
    fun onNextOffer() {
        navController.popBackStack()
    }

    fun onOfferChanged() {
        navController.popBackStack()
    }

    fun onBackClick() {
        navController.popBackStack()
    }
}
