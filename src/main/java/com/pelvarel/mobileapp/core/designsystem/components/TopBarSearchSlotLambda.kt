/*
 * Composables for the search bar's trailing action slot and a show-more/less link, both driven by
 * a Boolean MutableState the caller owns. TopBarSearchActions reads and writes that state to
 * switch between a search image and a back icon. ShowMoreLessLabel only reads it to pick its
 * label.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityId
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
fun RowScope.TopBarSearchActions(expandedState: MutableState<Boolean>) {
    // While the state is true the back icon fades in; it has no click handler of its own here.
    AnimatedVisibility(
        visible = expandedState.value,
        enter = fadeIn()
    ) {
        Icon(
            painter = painterResource(PelvaRelIcons.Back),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )
    }

    // The search image exists only while collapsed, which makes it the slot's only way to expand.
    if (!expandedState.value) {
        Image(
            painter = painterResource(PelvaRelIcons.SearchIcon),
            contentDescription = null,
            modifier = Modifier
                .clickable {
                    // Because this handler is reachable only when the value is false, the toggle
                    // always ends up setting it to true.
                    expandedState.value = !expandedState.value
                },
            contentScale = ContentScale.Inside
        )
    }
}

@Composable
fun RowScope.ShowMoreLessLabel(expandedState: MutableState<Boolean>) {
    // Both the border modifier and the Text use this base, so the "show" accessibility id stays on
    // the label.
    val modifier = Modifier
        .wrapContentHeight()
        .wrapContentWidth()
        .accessibilityId("show")
    val borderWidth = FLTheme.dimensions.borderWidth
    val underlineSpacing = FLTheme.dimensions.underlineSpacing
    // Draws the link underline as a bottom border, using the theme's border width and its gap
    // below the text.
    val textModifier = modifier.bottomBorder(
        borderWidth,
        FLTheme.semanticColors.palette.linkUnderline,
        underlineSpacing
    )
    // The state is only read here, so the caller must flip it for the label to swap; true shows
    // "show less", false shows "show more".
    val label = when (expandedState.value) {
        true -> getComposeLocalizedString(R.string.text_show_less)
        false -> getComposeLocalizedString(R.string.text_show_more)
    }
    Text(
        text = label,
        modifier = textModifier,
        color = FLTheme.semanticColors.palette.linkText,
        textAlign = TextAlign.Start,
        style = FLTheme.typography.linkStyle
    )
}
