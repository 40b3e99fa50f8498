/*
 * Renders the three parts of a shopping-preference tab: a trailing icon, a title and a
 * description. Each part has its own test tag and takes its size, colors and text styles from the
 * FLTheme tokens. The title and description change their look with `isSelected`, and each sets its
 * accessibility description to its own text.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
@JvmName("TabTrailingIcon")
internal fun TabTrailingIcon(@DrawableRes iconRes: Int, tint: Color = FLTheme.palette.iconTint) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = "",
        modifier =
        Modifier
            .size(FLTheme.dimens.iconSize)
            .withTestTag("shopping_pref_tab_trailing_icon"),
        tint = tint
    )
}

@Composable
internal fun TabDescription(title: String, isSelected: Boolean) {
    // Only the color follows selection. The weight stays `FontWeight.Light` in both states, and
    // the top spacing separates the description from whatever is placed above it.
    val descriptionColor =
        if (isSelected) FLTheme.palette.descriptionSelected else FLTheme.palette.descriptionUnselected
    val descriptionTextAppearance = FLTheme.typography.descriptionStyle
    // `mergeDescendants = false` keeps this node separate, so screen readers read `title` as this
    // text's own description.
    val updateSemantics = Modifier.semantics(mergeDescendants = false) {
        contentDescription = title
    }
    Text(
        text = title,
        modifier =
        updateSemantics
            .padding(top = FLTheme.dimens.smallSpacing)
            .withTestTag("shopping_pref_tab_desc"),
        color = descriptionColor,
        fontWeight = FontWeight.Light,
        style = descriptionTextAppearance
    )
}

@Composable
internal fun TabTitle(title: String, isSelected: Boolean) {
    // On the title, selection changes only the weight (SemiBold or Light). The color is always
    // `titleText`.
    val titleFontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Light
    val titleTextAppearance = FLTheme.typography.titleStyle
    val titleColor = FLTheme.palette.titleText
    val updateSemantics = Modifier.semantics(mergeDescendants = false) {
        contentDescription = title
    }
    Text(
        text = title,
        modifier =
        updateSemantics
            .withTestTag("shopping_pref_tab_title"),
        color = titleColor,
        fontWeight = titleFontWeight,
        style = titleTextAppearance
    )
}
