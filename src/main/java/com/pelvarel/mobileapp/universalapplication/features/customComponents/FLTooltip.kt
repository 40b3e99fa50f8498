/*
 * Two composables draw tooltip content in FLTheme styles and hold no state of their own.
 * TooltipPopup opens a Popup holding a centered bold title above a centered medium-weight body,
 * and the body text falls back to the title when no subtitle is passed. Each of its texts gets a
 * content description made of its own text plus a fixed suffix. TooltipText puts a single text on
 * a rounded, tooltip-colored background.
 */
package com.pelvarel.mobileapp.universalapplication.features.customComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun TooltipPopup(title: String, subtitle: String = title) {
    // BottomCenter places the popup relative to the layout of the composable that calls
    // TooltipPopup, and the PopupProperties are left at their defaults.
    Popup(
        alignment = Alignment.BottomCenter,
        properties = PopupProperties(),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = title,
                style = FLTheme.typography.bold3,
                color = FLTheme.colorSchemes.main.textPrimary,
                modifier = Modifier
                    .padding(start = FLTheme.dimens.grid_2, top = FLTheme.dimens.grid_3, end = FLTheme.dimens.grid_2)
                    .semantics {
                        // Built from title. With title "Info", the heading is
                        // announced as "InfopopUp".
                        contentDescription = title.plus(StringBuilder("popUp"))
                    },
            )
            // This inner Column holds only the body text, which is padded wider at the sides
            // (grid_3) than the title (grid_2) and closes the popup with grid_3 below it.
            Column {
                Text(
                    modifier = Modifier
                        .padding(
                            start = FLTheme.dimens.grid_3,
                            top = FLTheme.dimens.grid_2,
                            end = FLTheme.dimens.grid_3,
                            bottom = FLTheme.dimens.grid_3,
                        )
                        .semantics {
                            // Called with only a title such as "Info", subtitle gets the same
                            // value, so the body is announced as "Infobody" right after the
                            // heading.
                            contentDescription = subtitle.plus(StringBuilder("body"))
                        },
                    textAlign = TextAlign.Center,
                    text = subtitle,
                    style = FLTheme.typography.medium3,
                    color = FLTheme.colorSchemes.main.textPrimary,
                )
            }
        }
    }
}

@Composable
fun TooltipText(text: String) {
    // Background comes before padding in the chain, so the rounded tooltip color fills the padded
    // area too; the top inset is grid_1_5 while the bottom is grid_2_5.
    Box(
        modifier = Modifier
            .background(
                color = FLTheme.colorSchemes.main.tooltipBackground,
                shape = RoundedCornerShape(FLTheme.dimens.grid_1_5)
            )
            .padding(
                start = FLTheme.dimens.grid_2_5,
                top = FLTheme.dimens.grid_1_5,
                end = FLTheme.dimens.grid_2_5,
                bottom = FLTheme.dimens.grid_2_5
            )
    ) {
        Text(
            modifier = Modifier
                .semantics { },
            text = text,
            color = FLTheme.colorSchemes.main.tooltipText,
        )
    }
}
