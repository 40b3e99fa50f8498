/*
 * Shows a full-size column of two demo cards, each passing its tap to the matching navigation
 * callback: the button style guide first, then typography.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.designsystem.components.demoCard

@Composable
fun CoreComponentsScreen(
    navigateToButtonsOverview: () -> Unit,
    navigateToTypography: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize(1f)) {
        demoCard(title = "View Button Style Guide", onClick = navigateToButtonsOverview)
        demoCard(title = "Typography", onClick = navigateToTypography)
    }
}
