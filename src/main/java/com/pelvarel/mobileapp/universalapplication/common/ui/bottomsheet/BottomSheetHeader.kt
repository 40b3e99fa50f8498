/*
 * Draws a fixed-height bottom sheet header with a centred single-line title, an optional back icon
 * at the start and an optional close icon at the end, and both icons call the same dismiss
 * callback. Accessibility sees the whole header as one merged heading node, because each child
 * hides its own semantics.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * showBack and showClose are independent. With both false only the title is drawn, and with both
 * true either icon dismisses, since there is no separate back callback.
 */
@Composable
internal fun BottomSheetHeader(title: String, showBack: Boolean, showClose: Boolean, dismiss: () -> Unit) {
    // The background is applied before the padding, so the colour fills the full header width and
    // height while the padding only insets the children.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(FLTheme.dimens.bottomSheetHeaderHeight)
            .background(FLTheme.colorSchemes.main.headerBackground, RectangleShape)
            .mergeDescendants()
            .semantics {
                heading()
            }
            .padding(FLTheme.dimens.contentPadding),
    ) {
        // Box stacks its children, so the back icon overlays the start edge rather than shifting
        // the centred title.
        if (showBack) {
            Image(
                painter = painterResource(id = PelvaRelIcons.back),
                contentDescription = getComposeLocalizedString(DrawableResources.string.ic_content_description_back),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .semantics { hideFromAccessibility() }
                    .clickable { dismiss() },
            )
        }

        // maxLines = 1 with Ellipsis keeps the title on one line inside the fixed header height.
        // Its own semantics are hidden, leaving the merged heading node to represent the row.
        Text(
            title,
            style = FLTheme.typography.headerTitle,
            color = FLTheme.colorSchemes.main.headerContent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .align(Alignment.Center)
                .semantics { hideFromAccessibility() },
        )

        if (showClose) {
            Image(
                painter = painterResource(id = PelvaRelIcons.close),
                contentDescription = getComposeLocalizedString(DrawableResources.string.ic_content_description_close),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .semantics { hideFromAccessibility() }
                    .clickable { dismiss() },
            )
        }
    }
}
