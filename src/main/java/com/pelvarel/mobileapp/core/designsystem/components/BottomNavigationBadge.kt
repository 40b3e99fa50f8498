/*
 * Shows a navigation icon with a Material 3 badge attached. The badge's colors come from the
 * caller, and it can show an optional text label.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The opt-in is needed because these Material 3 badge APIs are marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomNavigationBadge(
    backgroundColor: Color,
    contentColor: Color,
    icon: Painter,
    contentDescription: String?,
    label: String?
) {
    BadgedBox(
        badge = {
            Badge(
                containerColor = backgroundColor,
                contentColor = contentColor
            ) {
                // When label is null, the badge is drawn with no text inside it.
                label?.let { Text(text = it) }
            }
        },
    ) {
        // contentDescription is passed straight through, so a null value makes the icon decorative
        // to accessibility services.
        Icon(
            painter = icon,
            contentDescription = contentDescription
        )
    }
}
