/*
 * Shows an error message in the error colour, spaced below the content before it. A null text
 * emits nothing, while an empty string still adds the spacer.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun ErrorText(text: String?) {
    if (text != null) {
        Spacer(Modifier.height(FLTheme.dimens.contentPadding))

        Text(
            text = text,
            color = FLTheme.palette.errorText,
            style = FLTheme.typography.body
        )
    }
}
