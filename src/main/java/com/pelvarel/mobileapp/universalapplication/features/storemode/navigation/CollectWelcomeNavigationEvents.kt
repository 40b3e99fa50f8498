/*
 * Sends every welcome navigation event from the store mode view model to one
 * WelcomeNavigationEventCollector, which turns it into a screen change or an animation flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

internal suspend fun collectWelcomeNavigationEvents(
    viewModel: StoreModeMainViewModel,
    navController: NavController,
    showWelcomeAnimation: MutableState<Boolean>
) {
    // Suspends the calling coroutine while the flow keeps emitting, and handles the events one at
    // a time in the order they are emitted.
    viewModel.navigationEvents.collect(
        WelcomeNavigationEventCollector(
            navController,
            viewModel,
            showWelcomeAnimation
        )
    )
}
