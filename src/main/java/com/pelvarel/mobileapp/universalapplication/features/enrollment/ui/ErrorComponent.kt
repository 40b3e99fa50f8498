/*
 * Shows an error message in the theme's error colour, indented by the content padding, and sends
 * its text to accessibility services through the hosting Android view.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalView
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Screen readers announce the text once when the error first appears or its text changes,
 * not on every recomposition.
 */
@Composable
fun ErrorComponent(text: String) {
    // Read here during composition, because the effect's coroutine body is not composable and
    // cannot read CompositionLocals itself.
    val localView = LocalView.current
    Text(
        text = text,
        color = FLTheme.palette.error,
        modifier = Modifier
            .padding(start = FLTheme.dimens.contentPadding)
            .focusRequester(remember { FocusRequester() })
    )
    LaunchedEffect(text) {
        localView.announceForAccessibility(text)
    }
}
