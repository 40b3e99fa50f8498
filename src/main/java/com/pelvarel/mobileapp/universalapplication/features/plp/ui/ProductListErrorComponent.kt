/*
 * Shows an error message as themed text inside a padded box.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun ErrorMessage(message : String){
    Box(
        modifier = Modifier
            .padding(FLTheme.dimens.messagePadding)) {
                // The box wraps its content, so TextAlign.Center centers the lines only within the
                // text's own width, which matters for multi-line messages.
                Text(text = message,
                    color=FLTheme.palette.messageTextColor,
                    textAlign = TextAlign.Center,
                    style = FLTheme.typography.messageTextStyle)
    }

}
