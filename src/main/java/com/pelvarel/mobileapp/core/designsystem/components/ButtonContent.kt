/*
 * Lays out a button's row content inside the caller's RowScope: an optional leading icon, a
 * centred text that ellipsizes once it passes maxLines, and an optional trailing icon. A Spacer of
 * iconSpacing separates the text from each icon that is present, so an absent icon leaves no gap
 * on that side.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

@Composable
fun RowScope.ButtonContent(
            leadingIcon: @Composable (() -> Unit)?,
            text: String,
            modifier: Modifier,
            maxLines: Int,
            textStyle: TextStyle,
            trailingIcon: @Composable (() -> Unit)?,
            iconSpacing: Dp
        ) {
            // The leading gap uses the iconSpacing parameter, the same as the trailing gap.
            leadingIcon?.let {
                it.invoke()
                Spacer(Modifier.size(iconSpacing))
            }

            // The modifier is applied only to the Text and never to the icons or spacers, so size
            // or padding passed by the caller affects the label alone.
            Text(
                text = text,
                modifier = modifier,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = textStyle
            )

            trailingIcon?.let {
                Spacer(Modifier.size(iconSpacing))
                it.invoke()
            }
        }
