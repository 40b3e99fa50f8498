/*
 * Shows the secret drawer's App Info screen as a Scaffold with a titled top bar and back arrow.
 * Its body is filled by AppInfoScreenContent, which receives the Scaffold's padding and the build
 * configuration values read from the composition.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues

@Composable
fun AppInfoScreen(navController: NavHostController) {
    // Read from the composition local, so whichever provider sits above this screen decides which
    // values are displayed.
    val buildConfigValues = LocalBuildConfigValues.current
    // The padding values passed to the content account for the top bar and the theme's scaffold
    // insets; the content must apply them to avoid drawing underneath the bar.
    Scaffold(
        topBar = {
            // The secret drawer's top bar, titled with the drawer's App Info label, with a back
            // arrow that navigates up.
            val screenName = getComposeLocalizedString(R.string.app_info)
            TopAppBar(
                navController = navController,
                title = screenName,
                backArrowClicked = true
            )
        },
        contentWindowInsets = WindowInsets(FLTheme.dimens.scaffoldInsets),
    ) { paddingValues ->
        AppInfoScreenContent(paddingValues = paddingValues, buildConfigValues = buildConfigValues)
    }
}
