/*
 * Emits an optional leading icon, then a gap, then the label as centred text in the given colour
 * and style; these are siblings, so the caller's layout arranges them.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
fun OutlinedButtonLabel(
    leadingIcon: @Composable (() -> Unit)?,
    label: String,
    contentColor: Color,
    textStyle: TextStyle
) {
    if (leadingIcon != null) {
        leadingIcon()
        // The gap takes ButtonDefaults.IconSize as both width and height, matching the standard
        // button icon size.
        Spacer(modifier = Modifier.size(ButtonDefaults.IconSize))
    }
    Text(
        text = label,
        color = contentColor,
        style = textStyle,
        textAlign = TextAlign.Center
    )
}
