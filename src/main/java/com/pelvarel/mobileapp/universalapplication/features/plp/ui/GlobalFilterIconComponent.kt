/*
 * Draws the product list's filter button: a filter icon, the number of applied filters when that
 * number is above zero, and a divider, laid out in one clickable row. Screen readers hear only the
 * text from getFilterAppliedText(count). The row merges its children into one accessibility node,
 * and each child clears its own semantics so nothing is read twice. Sizes, paddings, colours and
 * text style all come from FLTheme.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.getFilterAppliedText

@Composable
fun GlobalFilterIcon(
    navController: NavController,
    count: Int,
    onClick: () -> Unit
) {
    val buttonText = getFilterAppliedText(count)
    // mergeDescendants turns the whole row into one accessibility node described by buttonText,
    // and the same modifier makes the icon, count and divider one click target.
    val ModifierWithClick = Modifier
        .semantics(mergeDescendants = true) {
            contentDescription = buttonText
        }
        .clickable {
            onClick()
        }

    Row(
        modifier = ModifierWithClick,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Setting contentDescription to null and clearing semantics keeps the icon silent, so only
        // the row's description is spoken.
        Icon(
            painter = painterResource(PelvaRelIcons.Filter),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.iconStartPadding,
                    top = FLTheme.dimens.topPadding
                )
                .clearAndSetSemantics { },
            tint = FLTheme.colorSchemes.main.iconTint
        )
        // For count 0 only the icon and divider are drawn, while buttonText is still built from
        // getFilterAppliedText(0).
        if (count > 0) {
            // focusable(enabled = false) plus cleared semantics keep the number from becoming its
            // own focus stop or being read apart from the row.
            Text(
                modifier = Modifier
                    .padding(
                        top = FLTheme.dimens.topPadding
                    )
                    .focusable(enabled = false)
                    .clearAndSetSemantics { },
                text = count.toString(),
                color = FLTheme.palette.countText,
                style = FLTheme.typography.countText,
                textAlign = TextAlign.Center
            )
        }
        // Drawn last, after the icon and any count, sized by the theme's divider width and height.
        // It sits inside the click area.
        HorizontalDivider(
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.dividerStartPadding,
                    top = FLTheme.dimens.topPadding
                )
                .width(FLTheme.dimens.dividerWidth)
                .height(FLTheme.dimens.dividerHeight),
            color = FLTheme.palette.divider
        )
    }
}
