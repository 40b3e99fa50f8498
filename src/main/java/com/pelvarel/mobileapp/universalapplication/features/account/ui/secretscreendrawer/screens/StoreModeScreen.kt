/*
 * Shows a screen titled "Store Mode" that has only a top bar and an empty content area.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@ExperimentalMaterial3Api
@Composable
fun StoreModeScreen(navController: NavHostController)
{
    // The top bar gets the navigation controller and backArrowClicked = true. The insets come from
    // the theme's windowInset dimension, and the content lambda draws nothing.
    Scaffold(
        topBar = {
            TopAppBar(
                navController = navController,
                title = "Store Mode",
                backArrowClicked = true
            )
        },
        contentWindowInsets = WindowInsets(FLTheme.dimensions.windowInset),
        content = {
        }
    )
}
