/*
 * Provides the navigation destination content as a composable lambda that ignores its back-stack
 * entry and always renders SavePreferencesScreen.
 */
package com.pelvarel.mobileapp.universalapplication.features.savepreferences.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.pelvarel.mobileapp.universalapplication.features.savepreferences.ui.SavePreferencesScreen

internal val saveSizePreferenceLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SavePreferencesScreen()
}
