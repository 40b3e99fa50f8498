/*
 * Draws one fixed-size chart cell sized from theme dimensions. Its background colour and text
 * weight switch on flag, and drawBorder with BorderInfoParams puts a border colour on each side.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.extensions.params.BorderInfoParams
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Modifier order matters here: background and border cover the full fixed width and height, and
 * padding comes last so the text is inset inside them. When flag is true, the style also changes
 * from body to bodyBold.
 */
@Composable
fun TextCell(text: String, flag: Boolean, subtitle: String?) =
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.width(FLTheme.dimens.sizeChartCellWidth).height(FLTheme.dimens.sizeChartCellHeight).background(
   if (flag) FLTheme.palette.cellSelectedBackground else FLTheme.palette.cellBackground, RectangleShape).drawBorder(
   FLTheme.dimens.borderWidth, BorderInfoParams(true, true, true, leftBorderColor = FLTheme.palette.border, rightBorderColor = FLTheme.palette.border, topBorderColor = FLTheme.palette.border, bottomBorderColor = FLTheme.palette.border)).padding(FLTheme.dimens.cellPadding)) {
    // Screen readers get subtitle when it is non-empty, otherwise the cell text. Every cell
    // carries the same test tag.
    Text(text = text, modifier = Modifier.withTestTag("size_chart_size").semantics { contentDescription = if (subtitle.isNullOrEmpty()) text else subtitle }, color = FLTheme.palette.textPrimary, style = if (flag) FLTheme.typography.bodyBold else FLTheme.typography.body)
}
