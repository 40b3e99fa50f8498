/*
 * Shows the empty-results message as themed, centered text at the top of a column that fills the
 * available space. A remembered FocusRequester and focusable() let the message take focus.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun NoProductsMessage(message: String) {
    // remember keeps one FocusRequester across recompositions, so the modifier below stays
    // attached to the same requester.
    val focusRequester = remember { FocusRequester() }
    // fillMaxSize with top arrangement keeps the message near the top and horizontally centered,
    // rather than in the middle of the screen.
    Column(
        modifier = Modifier
            .padding(FLTheme.dimens.messagePadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            modifier = Modifier
                .focusRequester(focusRequester)  // Attach focusRequester to the Text
                .focusable(),  // Make the Text focusable
            color = FLTheme.palette.messageTextColor,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.messageTextStyle
        )
    }
}
