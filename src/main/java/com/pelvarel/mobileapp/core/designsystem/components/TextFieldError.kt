/*
 * Shows an error message under a field only when text is non-null. The caller can move focus to it
 * through the given FocusRequester, and the message is announced through the host View for
 * accessibility.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun TextFieldError(text: String?, errorFieldFocusRequester: FocusRequester, textColor: Color = FLTheme.palette.textError) {
    // The View is read during composition, because the LaunchedEffect block cannot read
    // composition locals.
    val view = LocalView.current
    // When text is null, nothing is emitted and any running effect leaves composition.
    if (text != null) {
        Text(
            text = text, modifier = Modifier.padding(start = FLTheme.dimens.horizontalPadding, top = FLTheme.dimens.spacingXs, end = FLTheme.dimens.horizontalPadding)
                .focusRequester(errorFieldFocusRequester).fillMaxWidth(), color = textColor,
            style = FLTheme.typography.errorText
        )

        // This runs once each time the text appears or changes while text is
        // non-null.
        LaunchedEffect(text) {
            view.announceForAccessibility(text)
        }
    }
}
