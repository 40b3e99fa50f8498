/*
 * Renders text in the link colour with a line drawn beneath it, packaged as an object that can be
 * used wherever a composable RowScope lambda is expected.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

class TextLinkContent(
    private val lineOffset: Float,
    private val text: String,
    private val textStyle: TextStyle
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The line's stroke width is the spacingXs dimension and its vertical offset is
        // lineOffset. The scope argument is never read.
        Text(
            text = text,
            modifier = Modifier.drawBottomLine(
                strokeWidth = FLTheme.dimens.spacingXs,
                color = FLTheme.palette.textLink,
                offsetY = lineOffset
            ),
            color = FLTheme.palette.textLink,
            style = textStyle
        )
    }

}
