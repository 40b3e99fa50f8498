/*
 * Renders a full-screen vertical menu of three localized navigation rows, each calling one of the
 * caller's callbacks when tapped. A BackgroundSpacer is drawn before, between and after the rows.
 * The composable holds no state, so where each row leads is decided entirely by the lambdas passed
 * in.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui.NavigationRow

@Composable
fun NewFeaturesContent(
    navigateToStorePickMyStyleScreen: () -> Unit,
    navigateToPreviousShoppingPreferences: () -> Unit,
    navigateToScanAndTryDemo: () -> Unit,
) {
    // Vertical padding from the theme applies to the whole column, so the first and last spacers
    // sit inside that padding.
    Column(modifier = Modifier.fillMaxSize().padding(vertical = FLTheme.dimens.xlarge)) {
        BackgroundSpacer()
        NavigationRow(
            title = getComposeLocalizedString(R.string.store_mode_welcome_screen),
            clickAction = {
                navigateToStorePickMyStyleScreen()
            },
        )

        BackgroundSpacer()
        NavigationRow(
            title = getComposeLocalizedString(R.string.save_preferences_screen),
            clickAction = {
                navigateToPreviousShoppingPreferences()
            },
        )

        BackgroundSpacer()
        NavigationRow(
            title = getComposeLocalizedString(R.string.scan_and_try_demo),
            clickAction = {
                navigateToScanAndTryDemo()
            },
        )

        // The trailing spacer closes the list so the last row is separated from whatever follows,
        // matching the spacing above the first row.
        BackgroundSpacer()
    }
}
