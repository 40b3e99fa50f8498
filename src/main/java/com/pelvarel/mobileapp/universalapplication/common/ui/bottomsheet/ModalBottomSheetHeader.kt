/*
 * Draws the title bar of a modal bottom sheet: the content's localized title on one centered line,
 * and a close icon at the end that calls dismiss when tapped. On first composition focus is moved
 * to the title, so focus starts on the sheet's heading.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun ModalBottomSheetHeader(
    dismiss: () -> Unit,
    content: BottomSheetContent
) {

    // Remembered so the same requester survives recomposition. The effect below and the title's
    // modifier must share this one instance.
    val focusRequester = remember { FocusRequester() }

    val title = getComposeLocalizedString(content.title)
    val headingLabel = getComposeLocalizedString(AppResources.string.accessibility_heading)

    // Keyed on Unit, so this runs once when the header enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(FLTheme.colors.colorScheme.surface, RectangleShape)
        .padding(FLTheme.dimens.padding)

    // Both children set their own align, so the Box's TopStart only applies to a child without
    // one.
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .semantics(mergeDescendants = true) {
                    heading()
                    // Spoken label joins the title and the localized heading word, e.g. title
                    // "Filters" gives "Filters " followed by that word. mergeDescendants makes the
                    // title one accessibility node.
                    contentDescription = "$title $headingLabel"
                }
                .focusRequester(focusRequester)
                .focusable(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FLTheme.extendedTypography.sheetTitle.copy(color = FLTheme.colors.colorScheme.onSurface)
        )

        // The test tag lets UI tests find the close icon. Tapping it calls dismiss.
        val actionModifier = Modifier
            .align(Alignment.CenterEnd)
            .clickable { dismiss() }
            .withTestTag("filter_close_icon")

        Image(
            painter = painterResource(id = PelvaRelIcons.close),
            contentDescription = getComposeLocalizedString(AppResources.string.ic_content_description_close),
            modifier = actionModifier
        )
    }
}
